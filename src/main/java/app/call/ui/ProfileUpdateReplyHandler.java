/*
 * Handles the profile update reply: an error message is thrown, otherwise the returned profile is
 * stored on the activity and ProfileUpdatedTask gets the reply on the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class ProfileUpdateReplyHandler implements ActorBase.ReplyHandler {

    public final MainActivity activity;
    @Override
    public final void handle(final Payload payload, final Delivery delivery) throws Exception {

        final MainActivity mainActivity = activity;

        if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
        }

        // The profile is stored before the task is posted, so the task sees the new profile.
        mainActivity.accountProfile = payload.AccountProfile;
        mainActivity.runOnUiThread(new ProfileUpdatedTask(activity, payload));

    }

    public ProfileUpdateReplyHandler(final MainActivity activity) {
        this.activity = activity;
    }
}
