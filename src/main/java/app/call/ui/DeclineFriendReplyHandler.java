/*
 * Handles the reply to declining a friend request by showing the outcome and reloading contacts.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.MainActivity.ActivityMessageRunnable;
import com.rabbitmq.client.Delivery;

public final class DeclineFriendReplyHandler implements ActorBase.ReplyHandler {

    public final MainActivity activity;

    public DeclineFriendReplyHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                // The error text is shown to the user before the exception is raised.
                activity.showMessage(payload.ErrorMessage);
                throw new Exception(payload.ErrorMessage);
            }
        }
        // The confirmation and contacts reload happen only when the reply carries a profile;
        // otherwise nothing visible changes.
        if (payload.AccountProfile != null) {
            activity.runOnUiThread(new ActivityMessageRunnable(activity, "Declined friend request"));
            // The contacts reload gets the same arguments as after adding a friend.
            activity.loadContacts(2, false, false);
        }
    }
}
