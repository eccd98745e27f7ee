package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

/**
 * Wraps showRecordingConsentDialog in a Runnable with its flag fixed to false, so it can be
 * posted with the captured payload and the audio and video choices.
 */
public class MainActivityStartTask implements Runnable {

    public final MainActivity activity;
    public final Payload payload;
    public final boolean audioEnabled;
    public final boolean videoEnabled;

    public MainActivityStartTask(MainActivity activity, Payload payload, boolean audioEnabled, boolean videoEnabled) {
        this.activity = activity;
        this.payload = payload;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
    }

    @Override
    public void run() {
        MainActivity.showRecordingConsentDialog(activity, false, payload, audioEnabled, videoEnabled);
    }
}
