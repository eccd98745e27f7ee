/*
 * Shows a SignupVerifyDialog, built from the entered name, email and password, that the user
 * cannot cancel. The dialog is stored on the activity, and then the payload's ReplyContent is
 * shown as a message.
 */
package app.call.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

public class ShowWaitDialogRunnable implements Runnable {

    public final MainActivity activity;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String password;
    public final Payload payload;

    public ShowWaitDialogRunnable(final MainActivity activity, final String firstName,
                           final String lastName, final String email,
                           final String password, final Payload payload) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Creates a dialog for each sign-up; while one is showing (a resent code), it is kept.
        if (activity.signupVerifyDialog == null || !activity.signupVerifyDialog.isShowing()) {
            activity.signupVerifyDialog = new SignupVerifyDialog(activity, firstName, lastName, email, password);
            // Clears the window's default background so only the layout's own drawing shows.
            activity.signupVerifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back and outside touches cannot close it. SignUpSuccessRunnable dismisses it through
            // activity.signupVerifyDialog.
            activity.signupVerifyDialog.setCancelable(false);
            activity.signupVerifyDialog.show();

        }
        // Shown whether a new dialog was made or the existing one kept.
        if (payload.ReplyContent != null)
            activity.showMessage(payload.ReplyContent);

    }
}
