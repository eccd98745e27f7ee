package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

// Account profile reply: stores the profile on the activity, then posts PasswordUpdatedTask to the UI thread
public final class AccountUpdateReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        MainActivity act = this.activity;
        // Only a non-empty error message throws; a null or empty one counts as success.
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            throw new Exception(reply.ErrorMessage);
        }
        // Stored before PasswordUpdatedTask is posted, so the task reads this profile.
        act.accountProfile = reply.AccountProfile;
        act.runOnUiThread(new PasswordUpdatedTask(act));
    }

    public AccountUpdateReplyHandler(MainActivity activity) { this.activity = activity; }
}
