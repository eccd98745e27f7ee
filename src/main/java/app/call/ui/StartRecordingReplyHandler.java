package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

/**
 * Reports only server errors. A null payload or an empty error message does nothing.
 */
public final class StartRecordingReplyHandler implements ActorBase.ReplyHandler {
    public static final StartRecordingReplyHandler INSTANCE = new StartRecordingReplyHandler();

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
            throw new Exception(payload.ErrorMessage);
        }
    }
}
