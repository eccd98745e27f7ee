/*
 * Handles the reply to a call state change. A non-empty error message is thrown and the call stays
 * as it is. Otherwise, a null payload included, endCall(false) runs on the reply's thread, not
 * posted to the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class StateChangeReplyHandler implements ActorBase.ReplyHandler {

      public final MainActivity activity;
      @Override
      public final void handle(final Payload payload, final Delivery delivery) throws Exception {

          final MainActivity mainActivity = activity;

          if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
              throw new Exception(payload.ErrorMessage);
          }
          // Reached for a null payload too, since only an error message stops it.
          mainActivity.endCall(false);

    }

    public StateChangeReplyHandler(final MainActivity activity) {
        this.activity = activity;
    }
}
