package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

// Shows the reply content, then the password dialog's second step with the given email
public class ForgotPasswordResultRunnable implements Runnable {
    public final MainActivity activity;
    public final Payload payload;
    public final String email;

    public ForgotPasswordResultRunnable(MainActivity activity, Payload payload, String email) {
        this.activity = activity;
        this.payload = payload;
        this.email = email;
    }

    @Override
    public void run() {
        // ReplyContent is shown as a toast before the dialog switches steps.
        activity.showMessage(payload.ReplyContent);
        ForgotPasswordDialog dialog = activity.forgotPasswordDialog;
        String value = this.email;
        // Steps are swapped before show(), so the dialog opens on the second step with the email
        // held in emailAddress.
        dialog.part2Layout.setVisibility(View.VISIBLE);
        dialog.part1Layout.setVisibility(View.INVISIBLE);
        dialog.emailAddress = value;
        dialog.show();
    }
}
