/*
 * Runnable that shows a long toast telling the user the action needs video unmuted; it changes no
 * state itself.
 */
package app.call.ui;

import android.widget.Toast;

import com.prireza.tmu.MainActivity;

// Toast "This requires Video enabled (Un-Muted)"
public class VideoRequiredToast implements Runnable {
    public final MainActivity activity;
    public VideoRequiredToast(MainActivity act) { this.activity = act; }

    @Override
    public void run() {
        Toast.makeText(activity, "This requires Video enabled (Un-Muted)", Toast.LENGTH_LONG).show();
    }
}
