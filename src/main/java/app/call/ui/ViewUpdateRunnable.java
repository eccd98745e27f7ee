package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

/**
 * Hands a view to the call manager inside a Runnable, so the attach can be posted to the UI
 * thread.
 */
public class ViewUpdateRunnable implements Runnable {

    public final MainActivity activity;
    public final View view;

    public ViewUpdateRunnable(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.callManager.startSwisTwitCapture(view);
    }
}
