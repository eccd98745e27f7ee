/*
 * Reply callback that ignores any successful content and turns a non-empty ErrorMessage into a
 * thrown Exception. It holds no state, so the one shared INSTANCE serves every request, and a null
 * payload passes silently.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

public final class ErrorOnlyReplyHandler implements ActorBase.ReplyHandler {
    public static final ErrorOnlyReplyHandler INSTANCE = new ErrorOnlyReplyHandler();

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
