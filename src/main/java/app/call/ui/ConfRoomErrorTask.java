/*
 * Dismisses the activity's loading dialog when run; it changes no other state.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

public class ConfRoomErrorTask implements Runnable{
    public final MainActivity activity;
    public ConfRoomErrorTask(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
    }
}
