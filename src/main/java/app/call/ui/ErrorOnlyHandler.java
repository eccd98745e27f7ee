/*
 * Reply handler with no fields, shared through INSTANCE; it stores nothing, and only a non-null
 * reply with a non-empty ErrorMessage leaves by throwing an Exception with that text.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

// Throws when the reply carries an error message, otherwise does nothing
public final class ErrorOnlyHandler implements ActorBase.ReplyHandler {
    public static final ErrorOnlyHandler INSTANCE = new ErrorOnlyHandler();

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            throw new Exception(reply.ErrorMessage);
        }
    }
}
