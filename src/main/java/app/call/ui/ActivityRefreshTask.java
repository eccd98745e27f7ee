package app.call.ui;

import com.prireza.tmu.MainActivity;

/**
 * A task which turns on the screen share indicator.
 */
public class ActivityRefreshTask implements Runnable {

    public final MainActivity activity;

    /**
     * Create for the given activity.
     *
     * @param activity The activity.
     */
    public ActivityRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Passes true, so this only ever turns the screen share indicator on.
        MainActivity.setRecordingIndicator(activity, true);
    }
}
