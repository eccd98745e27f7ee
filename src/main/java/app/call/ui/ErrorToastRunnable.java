/*
 * Shows the payload's error message as a long toast on the given activity. A toast needs a thread
 * with a looper, such as the UI thread.
 */
package app.call.ui;

import android.widget.Toast;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

public class ErrorToastRunnable implements Runnable {

    public final MainActivity activity;
    public final Payload payload;

    public ErrorToastRunnable(final MainActivity activity, final Payload payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        Toast.makeText(activity, payload.ErrorMessage, Toast.LENGTH_LONG).show();
    }
}
