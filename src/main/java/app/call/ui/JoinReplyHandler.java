/*
 * Handles the backend's reply to a join request. An error message in the reply is thrown as an
 * exception from handle. Otherwise, if no call is active, it starts local media and then runs
 * CallViewSetupFunction with the stored join settings and the reply, sending failures to
 * LogExceptionAction. The static MainActivity.inCall flag makes a repeated reply skip setup.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class JoinReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;

    public final boolean audioEnabled;

    public final boolean videoEnabled;

    public final Payload payload;

    public final Payload streamPayload;

    public final boolean recordCall;


    // public methods

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {

        MainActivity activity = this.activity;
        boolean audioEnabled = this.audioEnabled;
        boolean videoEnabled = this.videoEnabled;
        Payload callPayload = this.payload;
        Payload streamPayload = this.streamPayload;
        boolean recordCall = this.recordCall;

        {
            // A null or empty ErrorMessage counts as success.
            if (payload != null && payload.ErrorMessage != null
                    && !payload.ErrorMessage.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
            }
            if (!MainActivity.inCall) {
                String token = payload.StreamToken;
                activity.callManager.startLocalMedia(activity)
                        .then(new CallViewSetupFunction(activity, audioEnabled, videoEnabled, callPayload, streamPayload, recordCall, payload),
                                LogExceptionAction.INSTANCE);
            }
            // The flag is set as soon as the setup promise is chained, before media is ready. Any
            // reply that arrives during setup therefore skips starting media again.
            MainActivity.inCall = true;
        }
    }


    // constructors

    public JoinReplyHandler(MainActivity activity, boolean audioEnabled, boolean videoEnabled, Payload payload, Payload streamPayload, boolean recordCall) {
        this.activity = activity;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.payload = payload;
        this.streamPayload = streamPayload;
        this.recordCall = recordCall;
    }
}
