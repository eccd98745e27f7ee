/*
 * Reply handler bound to one activity. An error reply is thrown before any UI work is done, and a
 * successful reply only queues a NoOpTask.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

// Throws when the reply carries an error message, else posts NoOpTask to the UI thread
public final class SimpleUiReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        MainActivity act = this.activity;
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            throw new Exception(reply.ErrorMessage);
        }
        // The task is handed to runOnUiThread, so it runs on the activity's UI thread.
        act.runOnUiThread(new NoOpTask(act));
    }

    public SimpleUiReplyHandler(MainActivity activity) { this.activity = activity; }
}
