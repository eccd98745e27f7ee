/*
 * Handles the reply to a contact list request built with a tab, an append flag and a make-call
 * flag. Sorting happens on the thread that delivers the reply, and only the finished array crosses
 * to the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.Arrays;

/**
 * Sorts the received profiles by screen name and passes them, with the tab and the append and
 * make-call flags, to ContactListUpdateRunnable on the UI thread.
 */
public final class FriendsReplyHandler implements ActorBase.ReplyHandler {

  public final MainActivity activity;
  public final boolean append;
  public final int tab;
  public final boolean forMakeCall;

  @Override
  public final void handle(final Payload payload, final Delivery delivery) throws Exception {

      final MainActivity mainActivity = activity;
      final boolean append = this.append;
      final int tab = this.tab;
      final boolean forMakeCall = this.forMakeCall;

      // A non-empty error message ends the handler with an exception, so no update is posted.
      if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
              throw new Exception(payload.ErrorMessage);
      }

      final account_profile[] profiles = payload.AccountProfiles;
      if (profiles != null && profiles.length > 0) {

        // Arrays.sort reorders the reply's own array in place; a null or empty array skips sorting
        // and is still passed on.
        Arrays.sort(profiles, new ScreenNameComparator(mainActivity));
        for (int i = 0; i < profiles.length; i++)
          profiles[i].getscreen_name();
      }

      // The runnable receives the same array reference, so it sees the sorted order.
      mainActivity.runOnUiThread(new ContactListUpdateRunnable(mainActivity, append, tab, profiles, forMakeCall));
  }

  public FriendsReplyHandler(final MainActivity activity, final boolean append, final int tab, final boolean forMakeCall) {
    this.activity = activity;
    this.append = append;
    this.tab = tab;
    this.forMakeCall = forMakeCall;
  }
}
