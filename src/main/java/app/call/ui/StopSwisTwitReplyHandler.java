package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.rabbitmq.client.Delivery;

public final class StopSwisTwitReplyHandler implements ActorBase.ReplyHandler {
    public static final StopSwisTwitReplyHandler INSTANCE = new StopSwisTwitReplyHandler();
    /**
     * A single shared instance suffices because the handler keeps no state. An error reply is
     * rethrown with its message.
     */
    @Override public final void handle(Payload payload, Delivery delivery) throws java.lang.Exception {
        if ((payload != null) && (payload.ErrorMessage != null) && !payload.ErrorMessage.isEmpty()) { throw new Exception(payload.ErrorMessage); }
        payload.MreCallStream.getstream_token();
    }
}
