package app.call.ui;

import com.prireza.tmu.MainActivity;

/**
 * Dismisses the loading dialog; the activity's loadingDialog must not be null.
 */
public class UiReplyTask implements Runnable {
    public final MainActivity activity;

    public UiReplyTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
    }
}
