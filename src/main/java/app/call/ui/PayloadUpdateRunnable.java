package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

/**
 * Holds the arguments for showRecordingConsentDialog so the call can be queued as a Runnable.
 */
public class PayloadUpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final Payload payload;
    public final boolean sendNotice;
    public final boolean forceRefresh;

    public PayloadUpdateRunnable(MainActivity activity, Payload payload, boolean sendNotice, boolean forceRefresh) {
        this.activity = activity;
        this.payload = payload;
        this.sendNotice = sendNotice;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        // The second argument is always false from this runnable.
        MainActivity.showRecordingConsentDialog(activity, false, payload, sendNotice, forceRefresh);
    }
}
