/*
 * Stateless reply handler shared through INSTANCE. It returns quietly for a null reply or an empty
 * or null ErrorMessage, and otherwise throws an Exception with the message text.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

// Throws when the reply carries an error message, otherwise does nothing
public final class StatusCheckHandler implements ActorBase.ReplyHandler {
    public static final StatusCheckHandler INSTANCE = new StatusCheckHandler();

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            throw new Exception(reply.ErrorMessage);
        }
    }
}
