/*
 * A Runnable whose constructor ignores the activity it is given and whose run does nothing.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

public class NoOpTask implements Runnable {
    public NoOpTask(MainActivity mainActivity) {
    }

    @Override
    public void run() {
    }
}
