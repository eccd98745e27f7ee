package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

/**
 * Switches the activity into the in-call state. It changes views, so it must run on the UI thread.
 */
public class CallStateUpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean visible;
    public final boolean showMenu;
    public final boolean enableSend;

    public CallStateUpdateRunnable(MainActivity activity, boolean visible, boolean showMenu, boolean enableSend) {
        this.activity = activity;
        this.visible = visible;
        this.showMenu = showMenu;
        this.enableSend = enableSend;
    }

    @Override
    public void run() {
        activity.confRoomLayout.setVisibility(View.VISIBLE);
        // Each button receives the negated flag, so visible=true passes false to
        // updateMicButton.
        activity.updateVideoButton(!showMenu);
        activity.updateMicButton(!visible);
        activity.setCallTimerRunning(true);
        MainActivity.updateParticipantLanguage(activity, false);
        activity.loadingDialog.dismiss();
        activity.makeCallLayout.setVisibility(View.INVISIBLE);
        activity.setInCallLayout(false);
        // callMode is set to "U" on every run. enableSend only adds the recording indicator and
        // enables recording.
        activity.callMode = "U";
        if (enableSend) {
            MainActivity.setRecordingIndicator(activity, true);
            activity.recordCallButton.setEnabled(true);
        }
    }
}
