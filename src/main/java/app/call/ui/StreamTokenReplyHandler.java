package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

/**
 * Handles the stream-token reply. Only the first reply starts local media and continues the join
 * in StreamSetupFunction.
 */
public final class StreamTokenReplyHandler implements ActorBase.ReplyHandler {

    public final UserStartCallStreamTask owner;
    public final Payload mreCallStreamPayload;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final Payload mreCallPayload;
    public final Payload hostPayload;

    public StreamTokenReplyHandler(UserStartCallStreamTask owner, Payload mreCallStreamPayload, boolean audioEnabled, boolean videoEnabled, Payload mreCallPayload, Payload hostPayload) {
        this.owner = owner;
        this.mreCallStreamPayload = mreCallStreamPayload;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.mreCallPayload = mreCallPayload;
        this.hostPayload = hostPayload;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            // A non-empty ErrorMessage is rethrown before the flag is touched, so
            // inCall stays unchanged and a later reply can still start media.
            if (errorMessage != null && !errorMessage.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
            }
        }
        String streamToken = payload.StreamToken;
        // Local media is only started for the first token reply.
        if (!MainActivity.inCall) {
            this.mreCallStreamPayload.MreCallStream.getstream_token();
            MainActivity activity = owner.activity;
            // StreamSetupFunction gets the saved request payload and this token reply. Startup
            // failures go to NoOpErrorHandler.
            activity.callManager.startLocalMedia(activity).then(
                    new StreamSetupFunction(owner, audioEnabled, videoEnabled, mreCallPayload, this.mreCallStreamPayload, hostPayload, payload),
                    NoOpErrorHandler.INSTANCE);
        }
        // The flag is static, so it spans all handler instances, and it is set even when media was
        // already started. Nothing here clears it.
        MainActivity.inCall = true;
    }
}
