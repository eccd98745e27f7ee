/*
 * Handles the reply to accepting a call invite, using the video and audio flags given when the
 * handler was built. An error message in the reply posts ShowErrorToastTask to the UI thread and
 * then ends the handler with an exception. Otherwise a recorded call goes through
 * InviteRecordingConsentRunnable on the UI thread, and any other call is joined at once through
 * handleJoinPayload.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class AcceptInviteReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final boolean video;
    public final boolean audio;
    @Override public final void handle(Payload joinPayload, Delivery msg) throws java.lang.Exception {
        MainActivity mainActivity = activity;
        if ((joinPayload != null) && (joinPayload.ErrorMessage != null) && !joinPayload.ErrorMessage.isEmpty()) {
            mainActivity.runOnUiThread(new ShowErrorToastTask(mainActivity, joinPayload));
            throw new Exception(joinPayload.ErrorMessage);
        }
        // The recorded flag is a Boolean that may be null, so it is checked before unboxing; null
        // counts as not recorded.
        if ((joinPayload.MreCall != null) && (joinPayload.MreCall.getis_being_recorded() != null) && joinPayload.MreCall.getis_being_recorded()) {
            mainActivity.runOnUiThread(new InviteRecordingConsentRunnable(mainActivity, joinPayload, video, audio));
        } else {
            mainActivity.handleJoinPayload(joinPayload, video, audio);
        }
    }
    public AcceptInviteReplyHandler(MainActivity activity, boolean video, boolean audio) { this.activity = activity; this.video = video; this.audio = audio; }
}
