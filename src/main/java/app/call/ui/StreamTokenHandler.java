/*
 * First of two replies in a join. On a successful reply it builds a stream client for the
 * participant and call named in the original request, then asks the user client for the call
 * stream token and passes everything to JoinReplyHandler for the second reply. On error, the
 * loading dialog is dismissed before the exception is thrown.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import fm.liveswitch.Client;

// Stream token reply: creates the stream client and requests the call stream token for it
public final class StreamTokenHandler implements ActorBase.ReplyHandler {
    /**
     * The fields carry the first request and the chosen audio, video and record flags through
     * to JoinReplyHandler.
     */
    public final MainActivity activity;
    public final Payload payload;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final boolean recordCall;

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        MainActivity act = this.activity;
        Payload original = this.payload;
        boolean withAudio = this.audioEnabled;
        boolean withVideo = this.videoEnabled;
        boolean recordCall = this.recordCall;
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            act.loadingDialog.dismiss();
            throw new Exception(reply.ErrorMessage);
        }
        reply.MreCallStream.getstream_token();
        // The client's ids are built as strings from the original request, not from the reply: the
        // screen name, the participant id and the call id.
        Client client = act.callManager.createClient(
                act.getScreenName(),
                original.MreCallParticipant.getmre_call_participant_id().toString(),
                original.MreCall.getmre_call_id().toString());
        Payload joinReq = new Payload();
        // The access token is read from the activity's authToken, so that token must already be
        // set when this reply arrives.
        joinReq.AccessToken = act.authToken.getaccess_token();
        joinReq.MreCall = original.MreCall;
        joinReq.MreCallParticipant = original.MreCallParticipant;
        // The new client's id and device id tie the token request to this client.
        joinReq.StreamClientID = client.getId();
        joinReq.StreamDeviceID = client.getDeviceId();
        // Both the original request and this reply go forward, together with the audio, video and
        // record flags.
        act.userClient.GetMreCallStreamToken(joinReq,
                new JoinReplyHandler(act, withAudio, withVideo, original, reply, recordCall));
    }

    public StreamTokenHandler(MainActivity activity, Payload payload, boolean audioEnabled, boolean videoEnabled, boolean recordCall) {
        this.activity = activity;
        this.payload = payload;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.recordCall = recordCall;
    }
}
