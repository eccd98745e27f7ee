/*
 * Handles the logout reply: a non-empty error message is thrown, otherwise the client disconnects.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class LogOutReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final SMQTMUUser client;

    public LogOutReplyHandler (MainActivity activity) {
        this.activity = activity;
        // The client is captured when the handler is built, so disconnect reaches that client even
        // if the activity's userClient is replaced before the reply arrives.
        this.client = activity.userClient;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
            }
        }
        // A null reply also reaches this disconnect.
        client.disconnect();
    }
}
