package app.call.ui;

import com.prireza.tmu.MainActivity;

public class ScheduleCallResetRunnable implements Runnable {
    public final MainActivity activity;
    public ScheduleCallResetRunnable(MainActivity activity) { this.activity = activity; }
    @Override public void run() {
        // The adapter is created and attached only once; later runs keep it.
        if (activity.scheduleUserAdapter == null) {
            activity.scheduleUserAdapter = new ScheduleUserAdapter(activity);
            activity.scheduleUserRecyclerView.setAdapter(activity.scheduleUserAdapter);
        }
    }
}
