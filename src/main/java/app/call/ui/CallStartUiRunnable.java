/*
 * Switches the screen into the in-call state once local media has started: button states, call
 * timer, participant language, layout and the removal of the loading dialog and pre-call pages.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

public class CallStartUiRunnable implements Runnable {
    public final StartCallStreamTask holder;
    public final boolean audio;
    public final boolean video;
    public CallStartUiRunnable(StartCallStreamTask holder, boolean audio, boolean video) { this.holder = holder; this.audio = audio; this.video = video; }
    @Override public void run() {
        // The buttons take the inverse of the enabled flags, so audio=false shows the mic as
        // muted.
        holder.activity.updateMicButton(!audio);
        holder.activity.updateVideoButton(!video);
        holder.activity.setCallTimerRunning(true);
        MainActivity.updateParticipantLanguage(holder.activity, true);
        holder.activity.loadingDialog.dismiss();
        holder.activity.setInCallLayout(false);
        MainActivity.hidePreCallPages(holder.activity);
        holder.activity.callMode = "G";
        holder.activity.recordCallButton.setEnabled(false);
    }
}
