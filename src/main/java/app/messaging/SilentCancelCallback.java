package app.messaging;

import com.rabbitmq.client.CancelCallback;

/**
 * Consumer cancellation is ignored: nothing is cleaned up or reported.
 */
public final class SilentCancelCallback implements CancelCallback {
    public static final SilentCancelCallback INSTANCE = new SilentCancelCallback();

    @Override
    public final void handle(String consumerTag) {
    }
}
