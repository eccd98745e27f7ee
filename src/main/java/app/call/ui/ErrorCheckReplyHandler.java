/*
 * Shared stateless reply handler that only checks for failure: a non-empty error message is thrown
 * as an Exception, while a null payload or blank message passes silently.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

public final class ErrorCheckReplyHandler implements ActorBase.ReplyHandler {
    public static final ErrorCheckReplyHandler INSTANCE = new ErrorCheckReplyHandler();

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
            throw new Exception(payload.ErrorMessage);
        }
    }
}
