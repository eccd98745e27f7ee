package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

/**
 * On success, runs the scheduled toast on the UI thread.
 */
public final class ScheduleCallReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = this.activity;
        if (payload == null || payload.ErrorMessage == null || payload.ErrorMessage.isEmpty()) {
            mainActivity.runOnUiThread(new ScheduledToastRunnable(mainActivity));
            return;
        }
        // The error toast is posted to the UI thread before the exception is thrown.
        mainActivity.showMessage(payload.ErrorMessage);
        throw new Exception(payload.ErrorMessage);
    }

    public ScheduleCallReplyHandler(MainActivity activity) {
        this.activity = activity;
    }
}
