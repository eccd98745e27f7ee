/*
 * Handles the reply listing incoming contact requests: an error message is thrown, otherwise the
 * profiles go unsorted to ContactsLoadedRunnable on the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class IncomingRequestsReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final boolean append;
    @Override public final void handle(Payload payload, Delivery msg) throws java.lang.Exception {
        MainActivity mainActivity = activity;
        if ((payload != null) && (payload.ErrorMessage != null) && !payload.ErrorMessage.isEmpty()) { throw new Exception(payload.ErrorMessage); }
        account_profile[] profiles = payload.AccountProfiles;
        // append becomes the runnable's refreshing flag, so true adds the profiles after the
        // current rows and false replaces them.
        mainActivity.runOnUiThread(new ContactsLoadedRunnable(mainActivity, append, profiles));
    }
    public IncomingRequestsReplyHandler(MainActivity activity, boolean append) { this.activity = activity; this.append = append; }
}
