/*
 * Stateless reply handler shared through INSTANCE: a null reply, or a null or empty ErrorMessage,
 * returns normally, and any other message is rethrown as a plain Exception with that text.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

// Throws when the reply carries an error message, otherwise does nothing
public final class ErrorCheckHandler implements ActorBase.ReplyHandler {
    public static final ErrorCheckHandler INSTANCE = new ErrorCheckHandler();

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            throw new Exception(reply.ErrorMessage);
        }
    }
}
