/*
 * Handles the reply to a call-list request. A null payload is ignored. A non-empty error message
 * is thrown without being shown. A payload carrying MreCalls is handed, with the refresh flag from
 * construction, to a BackendCallListRunnable on the UI thread. Without MreCalls nothing changes.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class CallListReplyHandler implements ActorBase.ReplyHandler {

  public final boolean refresh;
  public final MainActivity activity;
  @Override
  public final void handle(final Payload payload, final Delivery delivery) throws Exception {

      final MainActivity mainActivity = activity;
      final boolean refresh = this.refresh;

    // A reply without a body carries nothing to show, and leaves the UI as it is.
    if (payload == null) return;
    // Unlike the account search and friend request replies, the error is only thrown here, not
    // shown first.
    if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
    }

    if (payload.MreCalls != null) {
        activity.runOnUiThread(new BackendCallListRunnable(activity, refresh, payload, payload.MreCalls));
    }
  }

  public CallListReplyHandler(final MainActivity activity, final boolean refresh) {
    this.activity = activity;
    this.refresh = refresh;
  }
}
