package app.call.ui;

import com.prireza.tmu.MainActivity;

/**
 * A task which turns on the recording indicator.
 */
public class RecordingIndicatorTask implements Runnable {

    public final MainActivity activity;

    /**
     * Create for the given activity.
     *
     * @param activity The activity.
     */
    public RecordingIndicatorTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Passes true, so this only ever turns the recording indicator on.
        MainActivity.setRecordingIndicator(activity, true);
    }
}
