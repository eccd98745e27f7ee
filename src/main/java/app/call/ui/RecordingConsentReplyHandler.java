/*
 * Handles the reply to a recording consent request: a non-empty error message is thrown, and
 * otherwise EnableStatusTask runs on the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class RecordingConsentReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = this.activity;
        if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
            throw new Exception(payload.ErrorMessage);
        }
        // A null reply passes the error check too, so the task is still posted.
        mainActivity.runOnUiThread(new EnableStatusTask(mainActivity));
    }

    public RecordingConsentReplyHandler(MainActivity activity) {
        this.activity = activity;
    }
}
