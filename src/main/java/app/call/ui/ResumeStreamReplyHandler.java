package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

/**
 * Shared stateless handler for replies used only for error reporting. A non-empty ErrorMessage is
 * rethrown; anything else, including a null payload, is ignored.
 */
public final class ResumeStreamReplyHandler implements ActorBase.ReplyHandler {

    public static final ResumeStreamReplyHandler INSTANCE = new ResumeStreamReplyHandler();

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
