/*
 * Handles the server reply to removing a friend or cancelling a friend request. A non-empty
 * ErrorMessage is shown and then thrown. Otherwise, when the reply carries an AccountProfile, the
 * contacts list is reloaded in the mode that suits the action and a short confirmation is posted
 * to the UI thread.
 */
package app.call.ui;

import app.util.ProviderHelpers;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.Objects;

/**
 * Response handler when removing a friend or cancelling a friend request.
 */
public final class FriendActionReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    /**
     * Action tag passed in by the caller; only "CANCELREQUEST" is checked for, and any other value
     * counts as a removal.
     */
    public final String action;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity activity = this.activity;
        String action = this.action;
        Objects.requireNonNull(activity);
        if (payload != null) {
            String error = payload.ErrorMessage;
            if (error != null && !error.isEmpty()) {
                activity.showMessage(payload.ErrorMessage);
                throw new Exception(payload.ErrorMessage);
            }
        }
        // A reply with no AccountProfile changes nothing on screen.
        if (payload.AccountProfile != null) {
            if (action.equals("CANCELREQUEST")) {
                // A cancelled request reloads the contacts in mode 3, and a removal reloads them
                // in mode 1.
                activity.loadContacts(3, false, false);
                ProviderHelpers.postToUiThread(activity, "Friend request cancelled");
            } else {
                activity.loadContacts(1, false, false);
                ProviderHelpers.postToUiThread(activity, "Friend removed");
            }
        }
    }

    public FriendActionReplyHandler(MainActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }
}
