/*
 * Runnable that shows the guest-name dialog, creating it and wiring its host listener on first
 * use, and copies the activity's current joinToken into its pending join code each time.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

public class ShowDialogTask implements Runnable {
    public final MainActivity activity;

    public ShowDialogTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.guestNameDialog == null) {
            this.activity.guestNameDialog = new GuestJoinCallDialog(this.activity);
            this.activity.guestNameDialog.host = new ActivityDialogListener(this.activity);
        }
        this.activity.guestNameDialog.pendingJoinCode = this.activity.joinToken;
        this.activity.guestNameDialog.show();
    }
}
