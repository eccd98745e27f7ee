package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

/**
 * Wraps showRecordingConsentDialog in a Runnable with its flag fixed to false, so it can be
 * posted with the captured payload and the audio and video choices.
 */
public class JoinRecordingConsentTask implements Runnable {

    public final MainActivity activity;
    public final Payload payload;
    public final boolean videoOn;
    public final boolean audioOn;

    public JoinRecordingConsentTask(MainActivity activity, Payload payload, boolean videoOn, boolean audioOn) {
        this.activity = activity;
        this.payload = payload;
        this.videoOn = videoOn;
        this.audioOn = audioOn;
    }

    @Override
    public void run() {
        MainActivity.showRecordingConsentDialog(activity, false, payload, videoOn, audioOn);
    }
}
