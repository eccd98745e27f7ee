package app.call.ui;

import com.prireza.tmu.MainActivity;

/**
 * A task which turns on the recording indicator.
 */
public class EnableStatusTask implements Runnable {

    public final MainActivity activity;

    /**
     * Create for the given activity.
     *
     * @param activity The activity.
     */
    public EnableStatusTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Always passes true; this task only turns the indicator on, never off.
        MainActivity.setRecordingIndicator(activity, true);
    }
}
