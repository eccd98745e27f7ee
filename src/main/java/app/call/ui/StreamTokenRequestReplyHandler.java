/*
 * Handles the reply to the request that starts a call stream, as the step after
 * StartCallStreamTask in the user-start chain. It creates a LiveSwitch client for this participant
 * and call. It then requests a stream token that names the client, the device and the call, and
 * passes both the stream reply and the saved join payload to a StreamTokenReplyHandler.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import fm.liveswitch.Client;

public final class StreamTokenRequestReplyHandler implements ActorBase.ReplyHandler {

    public final UserStartCallStreamTask owner;
    /**
     * The join payload saved at construction; inside handle, the bare name payload refers to the
     * stream reply instead.
     */
    public final Payload payload;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final Payload hostPayload;

    public StreamTokenRequestReplyHandler(UserStartCallStreamTask owner, Payload payload, boolean audioEnabled, boolean videoEnabled, Payload hostPayload) {
        this.owner = owner;
        this.payload = payload;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.hostPayload = hostPayload;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                owner.activity.loadingDialog.dismiss();
                throw new Exception(payload.ErrorMessage);
            }
        }
        payload.MreCallStream.getstream_token();
        MainActivity activity = owner.activity;
        // The client is keyed by the participant id and call id from the join payload, not from
        // the reply.
        Client client = activity.callManager.createClient(activity.getScreenName(),
                this.payload.MreCallParticipant.getmre_call_participant_id().toString(),
                this.payload.MreCall.getmre_call_id().toString());
        Payload tokenRequest = new Payload();
        tokenRequest.AccessToken = owner.activity.authToken.getaccess_token();
        tokenRequest.MreCall = this.payload.MreCall;
        tokenRequest.MreCallParticipant = this.payload.MreCallParticipant;
        // The client and device ids are taken from the client just created, so the token matches
        // this client.
        tokenRequest.StreamClientID = client.getId();
        tokenRequest.StreamDeviceID = client.getDeviceId();
        // The stream reply and the join payload go on as separate arguments, in that order,
        // followed by the host payload.
        owner.activity.userClient.GetMreCallStreamToken(tokenRequest,
                new StreamTokenReplyHandler(owner, payload, audioEnabled, videoEnabled, this.payload, hostPayload));
    }
}
