/*
 * Handles the provider-details reply: a non-empty error message throws; otherwise it schedules
 * LoadProviderIconTask on the UI thread with the payload.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class ProviderDetailsReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = this.activity;
        if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
            throw new Exception(payload.ErrorMessage);
        }
        // A null payload also reaches here and is passed to the task as is.
        mainActivity.runOnUiThread(new LoadProviderIconTask(mainActivity, payload));
    }

    public ProviderDetailsReplyHandler(MainActivity activity) {
        this.activity = activity;
    }
}
