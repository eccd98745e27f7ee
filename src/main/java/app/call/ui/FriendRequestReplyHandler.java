/*
 * Handles the reply to a friend request. A non-empty error message is shown and then thrown. A
 * reply carrying an AccountProfile posts a "Send Friend Request" message to the UI thread and
 * reloads the contacts. A reply with neither does nothing.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.MainActivity.ActivityMessageRunnable;
import com.rabbitmq.client.Delivery;

public final class FriendRequestReplyHandler implements ActorBase.ReplyHandler {

  public final MainActivity activity;

  @Override
  public final void handle(final Payload payload, final Delivery delivery) throws Exception {

    final MainActivity mainActivity = activity;

      // The error is shown before the throw, so it reaches the user whatever the caller does with
      // the exception.
      if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
          mainActivity.showMessage(payload.ErrorMessage);
          throw new Exception(payload.ErrorMessage);
      }

      // A reply without a profile does nothing. loadContacts is called on this thread, not
      // posted to the UI thread.
      if (payload.AccountProfile != null) {
          mainActivity.runOnUiThread(new ActivityMessageRunnable(mainActivity, "Send Friend Request"));
          mainActivity.loadContacts(3, false, false);
      }
  }

  public FriendRequestReplyHandler(final MainActivity activity) {
    this.activity = activity;
  }
}
