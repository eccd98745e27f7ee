package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

/**
 * Unless the reply carries an error, forwards the sent requests and the append flag to
 * SentRequestsRunnable on the UI thread.
 */
public final class SentRequestsReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final boolean append;

    public SentRequestsReplyHandler (MainActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        // A reply without a body carries nothing to show, and leaves the UI as it is.
        if (payload == null) return;
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
            }
        }
        // May be null; it is forwarded exactly as received.
        account_profile[] sentRequests = payload.SentFriendRequests;
        activity.runOnUiThread(new SentRequestsRunnable(activity, append, sentRequests));
    }
}
