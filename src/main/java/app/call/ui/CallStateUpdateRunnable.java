package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

/**
 * Switches the activity into the in-call state. It changes views, so it must run on the UI thread.
 */
public class CallStateUpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final boolean recordCall;

    public CallStateUpdateRunnable(MainActivity activity, boolean audioEnabled, boolean videoEnabled, boolean recordCall) {
        this.activity = activity;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.recordCall = recordCall;
    }

    @Override
    public void run() {
        activity.confRoomLayout.setVisibility(View.VISIBLE);
        // Each button receives the negated flag, so audioEnabled=true passes false to
        // updateMicButton.
        activity.updateVideoButton(!videoEnabled);
        activity.updateMicButton(!audioEnabled);
        activity.setCallTimerRunning(true);
        MainActivity.updateParticipantLanguage(activity, false);
        activity.loadingDialog.dismiss();
        activity.makeCallLayout.setVisibility(View.INVISIBLE);
        activity.setInCallLayout(false);
        // callMode is set to "U" on every run. recordCall only adds the recording indicator and
        // enables recording.
        activity.callMode = "U";
        if (recordCall) {
            MainActivity.setRecordingIndicator(activity, true);
            activity.recordCallButton.setEnabled(true);
        }
    }
}
