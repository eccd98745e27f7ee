/*
 * Handles the ForgotPassword reply. A non-empty ErrorMessage is shown through the activity and
 * then thrown. Otherwise any ReplyContent is handed, together with the email captured at request
 * time, to ForgotPasswordResultRunnable.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class ForgotPasswordReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final String email;

    public ForgotPasswordReplyHandler (MainActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                activity.showMessage(payload.ErrorMessage);
                throw new Exception(payload.ErrorMessage);
            }
        }
        if (payload.ReplyContent != null) {
            // Posted with runOnUiThread, since the result step touches views and views may only be
            // changed on the main thread.
            activity.runOnUiThread(new ForgotPasswordResultRunnable(activity, payload, email));
        }
    }
}
