/*
 * Checks the reply to a sent chat message: a non-empty error message is raised as an exception,
 * and a success or a null reply does nothing.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

public final class ChatSentReplyHandler implements ActorBase.ReplyHandler {
    /**
     * The handler holds no state, so one shared instance serves every send.
     */
    public static final ChatSentReplyHandler INSTANCE = new ChatSentReplyHandler();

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
