/*
 * When run, closes the activity's loading dialog and forgot-password dialog, then posts a
 * "Password has been updated" message through ProviderHelpers.
 */
package app.call.ui;

import app.util.ProviderHelpers;

import com.prireza.tmu.MainActivity;

public class PasswordUpdatedTask implements Runnable {
    public final MainActivity activity;

    public PasswordUpdatedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
        this.activity.forgotPasswordDialog.dismiss();
        ProviderHelpers.postToUiThread(this.activity, "Password has been updated");
    }
}
