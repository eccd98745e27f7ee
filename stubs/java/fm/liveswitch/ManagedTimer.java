// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.Timer;
import java.util.TimerTask;

/** Runs the callback every interval (milliseconds) on a background thread between start() and stop(). */
public class ManagedTimer {
    private final int interval;
    private final IAction0 callback;
    private Timer timer;

    public ManagedTimer(int interval, IAction0 callback) {
        this.interval = interval;
        this.callback = callback;
    }

    public synchronized void start() {
        if (timer != null) {
            return;
        }
        timer = new Timer("ManagedTimer", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                callback.invoke();
            }
        }, interval, interval);
    }
}
