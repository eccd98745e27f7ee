/*
 * Adapts a MainActivity into a GuestJoinCallDialog host by keeping a final reference to it.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

public class ActivityDialogListener implements GuestJoinCallDialog.GuestJoinCallHost {
    public final MainActivity activity;

    public ActivityDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
