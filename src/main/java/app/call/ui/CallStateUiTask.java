/*
 * Moves the UI into the in-call state once a user-started stream is running, reading the activity
 * from the owning UserStartCallStreamTask.
 */
package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

public class CallStateUiTask implements Runnable {

    public final UserStartCallStreamTask owner;
    public final boolean audioOn;
    public final boolean videoOn;

    public CallStateUiTask(UserStartCallStreamTask owner, boolean audioOn, boolean videoOn) {
        this.owner = owner;
        this.audioOn = audioOn;
        this.videoOn = videoOn;
    }

    @Override
    public void run() {
        MainActivity activity = owner.activity;
        // Each button update gets the inverse of the matching on flag, so audioOn false passes
        // true to the mic update.
        activity.updateVideoButton(!videoOn);
        activity.updateMicButton(!audioOn);
        activity.setCallTimerRunning(true);
        MainActivity.updateParticipantLanguage(activity, false);
        // The loading dialog shown while joining closes only after the buttons and timer are set.
        activity.loadingDialog.dismiss();
        activity.joinCallLayout.setVisibility(View.INVISIBLE);
        activity.setInCallLayout(false);
        owner.activity.callMode = "U";
        // Recording stays unavailable in this call mode.
        owner.activity.recordCallButton.setEnabled(false);
    }
}
