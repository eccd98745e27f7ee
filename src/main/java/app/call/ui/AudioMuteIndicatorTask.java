/*
 * Runnable that sets the visibility of two call controls, looked up by key from the activity's
 * call manager, to match the mute state fixed at construction.
 */
package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

// Shows/hides the audio mute and unmute icon views
public class AudioMuteIndicatorTask implements Runnable {
    public final MainActivity activity;
    public final boolean audioMuted;
    public AudioMuteIndicatorTask(MainActivity act, boolean muted) {
        this.activity = act;
        this.audioMuted = muted;
    }

    @Override
    public void run() {
        View muteIcon = activity.callManager.getLocalControl("MUTEAUDIO");
        View unmuteIcon = activity.callManager.getLocalControl("AUDIOENABLED");
        if (audioMuted) {
            // The unmute control is hidden only if it is VISIBLE, so one set to INVISIBLE stays as
            // it is.
            if (unmuteIcon.getVisibility() == View.VISIBLE) unmuteIcon.setVisibility(View.GONE);
            muteIcon.setVisibility(View.VISIBLE);
        } else {
            // Only a GONE unmute control is shown again; an INVISIBLE one stays hidden.
            if (unmuteIcon.getVisibility() == View.GONE) unmuteIcon.setVisibility(View.VISIBLE);
            muteIcon.setVisibility(View.GONE);
        }
    }
}
