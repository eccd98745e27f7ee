/*
 * Audio-level callback that keeps the static Conference.isSpeaking flag. It runs an
 * AudioMuteIndicatorTask on the UI thread with true when the level rises above 0.001, and with
 * false when it drops back. Because the flag is static, every listener shares one speaking state.
 */
package app.conference;

import app.call.ui.AudioMuteIndicatorTask;

import com.prireza.tmu.MainActivity;

import fm.liveswitch.IAction1;

public class SpeakingStateListener implements IAction1 {
    public final VolumeListenerHost volumeListener;

    public SpeakingStateListener(VolumeListenerHost volumeListenerHost) {
        this.volumeListener = volumeListenerHost;
    }

    // Updates the indicator only when the audio level crosses the threshold.
    @Override
    public void invoke(Object obj) {
        // Example: a level of 0.002 while not speaking posts true once, and further levels above
        // 0.001 only reassign the flag. A level of exactly 0.001 counts as silent.
        if (((Double) obj).doubleValue() > 0.001d) {
            if (!Conference.isSpeaking) {
                MainActivity mainActivity = this.volumeListener.conference.activity;
                mainActivity.runOnUiThread(new AudioMuteIndicatorTask(mainActivity, true));
            }
            Conference.isSpeaking = true;
            return;
        }
        // False is posted only on the transition from speaking to silent, not on every quiet
        // sample.
        if (Conference.isSpeaking) {
            MainActivity mainActivity = this.volumeListener.conference.activity;
            mainActivity.runOnUiThread(new AudioMuteIndicatorTask(mainActivity, false));
        }
        Conference.isSpeaking = false;
    }
}
