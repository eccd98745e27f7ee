/*
 * Shared CancelCallback that takes no action when a consumer is cancelled, whatever its tag.
 */
package app.messaging;

import com.rabbitmq.client.CancelCallback;

public final class QuietCancelCallback implements CancelCallback {
    public static final QuietCancelCallback INSTANCE = new QuietCancelCallback();

    @Override
    public final void handle(String consumerTag) {
    }
}
