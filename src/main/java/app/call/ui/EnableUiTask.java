/*
 * Runnable that passes true to the activity's setSwisTwitIcon when run; the activity is fixed at
 * construction.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

// Runs setSwisTwitIcon(true) on the activity
public class EnableUiTask implements Runnable {
    public final MainActivity activity;

    public EnableUiTask(MainActivity act) { this.activity = act; }

    @Override
    public void run() {
        activity.setSwisTwitIcon(true);
    }
}
