/*
 * Handles the reply to an account search. A non-empty error message in the payload is shown to the
 * user and then thrown as an exception. Otherwise the payload and the search text given at
 * construction go to an EmailMatchRunnable posted to the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class AccountSearchReplyHandler implements ActorBase.ReplyHandler {

    public final String searchText;

    public final MainActivity activity;


    @Override
    public final void handle(final Payload payload, final Delivery delivery) throws Exception {

        final MainActivity mainActivity = activity;
        final String searchText = this.searchText;

        // A null or empty ErrorMessage counts as no error.
        if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
            mainActivity.showMessage(payload.ErrorMessage);
            throw new Exception(payload.ErrorMessage);
        }
        // A reply with no matches may carry no AccountProfiles at all; that counts as none.
        int size = payload.AccountProfiles == null ? 0 : payload.AccountProfiles.length;
        // The payload goes in whole, so the runnable reads the profiles itself.
        mainActivity.runOnUiThread(new EmailMatchRunnable(activity, payload, searchText));

    }

    public AccountSearchReplyHandler(final MainActivity activity, final String searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }
}
