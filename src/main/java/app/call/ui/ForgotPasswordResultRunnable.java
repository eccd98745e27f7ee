package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

// Shows the reply content, then the password dialog's second step with the given text
public class ForgotPasswordResultRunnable implements Runnable {
    public final MainActivity activity;
    public final Payload payload;
    public final String text;

    public ForgotPasswordResultRunnable(MainActivity activity, Payload payload, String text) {
        this.activity = activity;
        this.payload = payload;
        this.text = text;
    }

    @Override
    public void run() {
        // ReplyContent is shown as a toast before the dialog switches steps.
        activity.showMessage(payload.ReplyContent);
        ForgotPasswordDialog dialog = activity.forgotPasswordDialog;
        String value = this.text;
        // Steps are swapped before show(), so the dialog opens on the second step with the text
        // held in resetCode.
        dialog.part2Layout.setVisibility(View.VISIBLE);
        dialog.part1Layout.setVisibility(View.INVISIBLE);
        dialog.resetCode = value;
        dialog.show();
    }
}
