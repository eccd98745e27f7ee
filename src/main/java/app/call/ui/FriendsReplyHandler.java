package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.Arrays;

/**
 * Sorts the received profiles by screen name and passes them, with the request id and last flag,
 * to ContactListUpdateRunnable on the UI thread.
 */
public final class FriendsReplyHandler implements ActorBase.ReplyHandler {

  public final MainActivity activity;
  public final boolean forceRefresh;
  public final int requestId;
  public final boolean isLast;

  @Override
  public final void handle(final Payload payload, final Delivery delivery) throws Exception {

      final MainActivity mainActivity = activity;
      final boolean forceRefresh = this.forceRefresh;
      final int requestId = this.requestId;
      final boolean isLast = this.isLast;

      // A non-empty error message is thrown, and the caller of handle decides what happens next.
      if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
              throw new Exception("" + payload.ErrorMessage);
      }

      final account_profile[] list_ap = payload.AccountProfiles;
      if (list_ap != null && list_ap.length > 0) {

        // Sorts in place and ignores case, so the runnable receives the sorted array. A null or
        // empty array skips sorting and is passed on unchanged.
        Arrays.sort(list_ap, new ScreenNameComparator(mainActivity));
        for (int i = 0; i < list_ap.length; i++)
          list_ap[i].getscreen_name();
      }

      mainActivity.runOnUiThread(new ContactListUpdateRunnable(mainActivity, forceRefresh, requestId, list_ap, isLast));
  }

  public FriendsReplyHandler(final MainActivity activity, final boolean forceRefresh, final int requestId, final boolean isLast) {
    this.activity = activity;
    this.forceRefresh = forceRefresh;
    this.requestId = requestId;
    this.isLast = isLast;
  }
}
