package app.messaging;

import com.google.gson.Gson;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SimpleLog;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DeliverCallback;
import com.rabbitmq.client.Delivery;

import java.io.IOException;
import java.util.Map;

/**
 * Routes each reply to the handler registered under its correlation id, then acknowledges the
 * delivery.
 */
public final class ReplyCallback implements DeliverCallback {
    public final ActorBase actor;
    public final Map handlers;
    public final Channel channel;

    @Override
    public final void handle(String consumerTag, Delivery delivery) throws IOException {
        SimpleLog.log("tmu", "in replyCallback()");
        String correlationId = delivery.getProperties().getCorrelationId();
        // A delivery with an unknown correlation id (a late or repeated reply) is acknowledged
        // without being handled.
        if (handlers.containsKey(correlationId)) {
            ActorBase.ReplyHandler replyHandler = (ActorBase.ReplyHandler) handlers.get(correlationId);
            // Removing the entry first means a second delivery with the same id is ignored.
            handlers.remove(correlationId);
            String body = new String(delivery.getBody(), "UTF-8");
            try {
                actor.logLargeString(" REPLY [x] Received '" + body + "'");
                replyHandler.handle(new Gson().fromJson(body, Payload.class), delivery);
                // The ack comes only after the handler returns. If decoding or the handler throws,
                // the exception is printed and the delivery rejected.
                channel.basicAck(delivery.getEnvelope().getDeliveryTag(), false);
            } catch (Exception e) {
                e.printStackTrace();
                channel.basicReject(delivery.getEnvelope().getDeliveryTag(), false);
            }
        } else {
            channel.basicAck(delivery.getEnvelope().getDeliveryTag(), false);
        }
    }

    public ReplyCallback(ActorBase actor, Map handlers, Channel channel) {
        this.actor = actor;
        this.handlers = handlers;
        this.channel = channel;
    }
}
