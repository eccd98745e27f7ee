/*
 * Runnable meant for the UI thread that dismisses the activity's loading dialog and then shows the
 * payload's error message as a long toast.
 */
package app.call.ui;

import android.widget.Toast;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

public class ErrorToastTask implements Runnable {
    public final MainActivity activity;
    public final Payload payload;

    public ErrorToastTask(MainActivity activity, Payload payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, this.payload.ErrorMessage, Toast.LENGTH_LONG).show();
    }
}
