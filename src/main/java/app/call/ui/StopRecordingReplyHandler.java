package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

/**
 * Stateless, so one shared INSTANCE serves every request. Only a non-empty ErrorMessage raises an
 * exception; anything else is ignored.
 */
public final class StopRecordingReplyHandler implements ActorBase.ReplyHandler {
    public static final StopRecordingReplyHandler INSTANCE = new StopRecordingReplyHandler();

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
            }
        }
    }
}
