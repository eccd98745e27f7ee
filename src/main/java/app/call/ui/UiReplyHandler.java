/*
 * Handles a server reply whose only follow-up is UI work. A non-empty ErrorMessage is thrown
 * without being shown; otherwise a UiReplyTask for the activity is posted to the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.Objects;

/**
 * Handles replies from SassyMQ server and runs the follow-up task on the UI thread.
 */
public final class UiReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;

    // Implement UI Reply interface.
    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (payload != null) {
            String error = payload.ErrorMessage;
            if (error != null && !error.isEmpty()) {
                // This path does not call showMessage, so the user sees nothing here and the error
                // reaches only the caller of handle.
                throw new Exception(payload.ErrorMessage);
            }
        }
        // A null payload is treated as success and the task still runs.
        activity.runOnUiThread(new UiReplyTask(activity));
    }

    public UiReplyHandler(MainActivity activity) {
        this.activity = activity;
    }
}
