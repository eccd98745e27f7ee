/*
 * Handles the stream-token reply in the call-start chain. A reply with an error is rethrown.
 * Otherwise local media is started only if no call is active, continuing in
 * StartLocalMediaFunction, and the static inCall flag is then set.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class StartMediaReplyHandler implements ActorBase.ReplyHandler {
    public final StartCallStreamTask holder;
    public final Payload payload;
    public final boolean audio;
    public final boolean video;
    public final Payload callPayload;
    public final String displayName;
    public final Payload joinPayload;
    @Override public final void handle(Payload reply, Delivery delivery) throws java.lang.Exception {
        // Throwing here skips the flag update below, so inCall keeps its old value.
        if ((reply != null) && (reply.ErrorMessage != null) && !reply.ErrorMessage.isEmpty()) {
            throw new Exception(reply.ErrorMessage);
        }
        String streamToken = reply.StreamToken;
        // local media is started only once; later replies just keep the flag set
        if (!MainActivity.inCall) {
            payload.MreCallStream.getstream_token();
            MainActivity activity = holder.activity;
            // A failed start goes to NoOpErrorAction. This reply is passed on because its
            // stream token is used to join.
            activity.callManager.startLocalMedia(activity).then(
                    new StartLocalMediaFunction(holder, audio, video, callPayload, payload, displayName, joinPayload, reply),
                    NoOpErrorAction.INSTANCE);
        }
        // The flag is set on every reply without an error, whether or not media was started on
        // this one.
        MainActivity.inCall = true;
    }
    public StartMediaReplyHandler(StartCallStreamTask holder, Payload payload, boolean audio, boolean video, Payload callPayload, String displayName, Payload joinPayload) { this.holder = holder; this.payload = payload; this.audio = audio; this.video = video; this.callPayload = callPayload; this.displayName = displayName; this.joinPayload = joinPayload; }
}
