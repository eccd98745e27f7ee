/*
 * Handles the reply to adding a friend by announcing the new friend by name and reloading
 * contacts. An error reply is shown to the user and then raised.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.account_profileBase;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class FriendAddedReplyHandler implements ActorBase.ReplyHandler {

    public final MainActivity activity;

    public FriendAddedReplyHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                activity.showMessage(payload.ErrorMessage);
                throw new Exception(payload.ErrorMessage);
            }
        }
        // A reply without a profile ends here silently.
        account_profileBase profile = payload.AccountProfile;
        if (profile != null) {
            // The name falls back from screen name to email address to the word "User". With no
            // screen name but an email set, the message begins with the email address.
            activity.showMessage((profile.getscreen_name() != null ? payload.AccountProfile.getscreen_name()
                    : payload.AccountProfile.getemail_address() != null ? payload.AccountProfile.getemail_address()
                    : "User") + " has been added as a friend");
            // The contacts reload uses the same arguments as the decline handler, so both lists
            // refresh the same way.
            activity.loadContacts(2, false, false);
        }
    }
}
