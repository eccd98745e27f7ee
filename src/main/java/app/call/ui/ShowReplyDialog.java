package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

// Shows the reply content, then the password dialog's second step with the given text
public class ShowReplyDialog implements Runnable {
    public final MainActivity activity;
    public final Payload payload;
    public final String text;

    public ShowReplyDialog(MainActivity activity, Payload payload, String text) {
        this.activity = activity;
        this.payload = payload;
        this.text = text;
    }

    @Override
    public void run() {
        // ReplyContent is shown as a toast before the dialog switches steps.
        activity.showToast(payload.ReplyContent);
        ForgotPasswordDialog dialog = activity.forgotPasswordDialog;
        String value = this.text;
        // Steps are swapped before show(), so the dialog opens on the second step with the text
        // held in pendingText.
        dialog.secondStepView.setVisibility(View.VISIBLE);
        dialog.firstStepView.setVisibility(View.INVISIBLE);
        dialog.pendingText = value;
        dialog.show();
    }
}
