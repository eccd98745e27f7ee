/*
 * Hides the whiteboard layout when posted to the UI thread.
 */
package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

public class HideViewTask implements Runnable {

    public final MainActivity activity;

    public HideViewTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.whiteboardLayout.setVisibility(View.INVISIBLE);
    }
}
