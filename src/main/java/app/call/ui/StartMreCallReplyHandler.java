/*
 * Handles the reply to starting a call. It creates a stream client for this participant and call,
 * then requests a stream token. StartMediaReplyHandler is the next step and receives both the
 * original request and this reply.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import fm.liveswitch.Client;

public final class StartMreCallReplyHandler implements ActorBase.ReplyHandler {
    public final StartCallStreamTask holder;
    public final Payload payload;
    public final boolean audio;
    public final boolean video;
    public final String displayName;
    public final Payload hostPayload;
    @Override public final void handle(Payload reply, Delivery delivery) throws java.lang.Exception {
        // On error the loading dialog is dismissed before throwing, so the screen is not left
        // blocked.
        if ((reply != null) && (reply.ErrorMessage != null) && !reply.ErrorMessage.isEmpty()) {
            holder.activity.loadingDialog.dismiss();
            throw new Exception(reply.ErrorMessage);
        }
        reply.MreCallStream.getstream_token();
        MainActivity activity = holder.activity;
        // The client is keyed by the screen name plus the participant and call ids from the
        // original request, not from the reply.
        Client client = activity.callManager.createClient(activity.getScreenName(),
                payload.MreCallParticipant.getmre_call_participant_id().toString(),
                payload.MreCall.getmre_call_id().toString());
        Payload tokenRequest = new Payload();
        tokenRequest.AccessToken = holder.activity.authToken.getaccess_token();
        tokenRequest.MreCall = payload.MreCall;
        tokenRequest.MreCallParticipant = payload.MreCallParticipant;
        // The client's id and device id are sent with the request, tying the token to this client.
        tokenRequest.StreamClientID = client.getId();
        tokenRequest.StreamDeviceID = client.getDeviceId();
        // This reply becomes the next handler's stream payload and the original request becomes
        // its call payload.
        holder.activity.userClient.GetMreCallStreamToken(tokenRequest,
                new StartMediaReplyHandler(holder, reply, audio, video, payload, displayName, hostPayload));
    }
    public StartMreCallReplyHandler(StartCallStreamTask holder, Payload payload, boolean audio, boolean video, String displayName, Payload hostPayload) { this.holder = holder; this.payload = payload; this.audio = audio; this.video = video; this.displayName = displayName; this.hostPayload = hostPayload; }
}
