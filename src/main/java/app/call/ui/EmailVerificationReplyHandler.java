/*
 * Carries the sign-up fields from construction to the verification step; handle only checks the
 * reply and posts one runnable to the UI thread, doing no UI work itself.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

/**
 * Reply to RequestEmailVerificationCode. An error is shown and thrown; otherwise the verification
 * dialog opens on the UI thread with the sign-up details it registers.
 */
public final class EmailVerificationReplyHandler implements ActorBase.ReplyHandler {
    /**
     * Kept as given and used only when building ShowWaitDialogRunnable.
     */
    public final MainActivity activity;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String password;

    public EmailVerificationReplyHandler(MainActivity activity, String firstName, String lastName, String email, String password) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        // A null payload, or a null or empty error message, counts as success.
        if (payload != null && payload.ErrorMessage != null && !payload.ErrorMessage.isEmpty()) {
            // The toast is posted before the throw, so the user still sees the error even though
            // the exception ends handle.
            activity.runOnUiThread(new ErrorToastRunnable(activity, payload));
            throw new Exception(payload.ErrorMessage);
        }
        // The payload is handed on too and may be null here.
        activity.runOnUiThread(new ShowWaitDialogRunnable(activity, firstName, lastName, email, password, payload));
    }
}
