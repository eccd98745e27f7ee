/*
 * Captures a payload and the video and audio flags when built. Each run calls
 * MainActivity.showRecordingConsentDialog with them, always passing false as the second argument.
 * The fields are final, so every run uses the same values.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

/**
 * Holds the arguments for showRecordingConsentDialog so the call can be queued as a Runnable.
 */
public class InviteRecordingConsentRunnable implements Runnable {
    public final MainActivity activity;
    public final Payload payload;
    public final boolean videoOn;
    public final boolean audioOn;

    public InviteRecordingConsentRunnable(MainActivity activity, Payload payload, boolean videoOn, boolean audioOn) {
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
