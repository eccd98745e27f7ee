/*
 * After a call is scheduled, posts a confirmation message to the UI thread and clears the
 * schedule-call form on the given activity.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

import app.util.ProviderHelpers;

public class ScheduledToastRunnable implements Runnable {

    public final MainActivity activity;

    // constructors
    public ScheduledToastRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProviderHelpers.postToUiThread(activity, "Call successfully scheduled");
        MainActivity.resetScheduleCallForm(activity);
    }
}
