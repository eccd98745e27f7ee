/*
 * Reply handler that, when the reply has no error, runs the given runnable on the calling thread
 * and then posts a RecordingIndicatorTask to the UI thread; a non-empty error message throws
 * instead.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class ReplyRunnableHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final Runnable runnable;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = this.activity;
        Runnable runnable = this.runnable;
        // A null payload counts as success and still runs the runnable.
        if (payload == null || payload.ErrorMessage == null || payload.ErrorMessage.isEmpty()) {
            runnable.run();
            mainActivity.runOnUiThread(new RecordingIndicatorTask(mainActivity));
            return;
        }
        throw new Exception(payload.ErrorMessage);
    }

    public ReplyRunnableHandler(MainActivity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }
}
