/*
 * Closes the loading dialog and shows the reply's error text as a long toast.
 */
package app.call.ui;

import android.widget.Toast;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

public class JoinCallErrorToastTask implements Runnable {

    public final MainActivity activity;
    public final Payload payload;

    public JoinCallErrorToastTask(MainActivity activity, Payload payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, payload.ErrorMessage, Toast.LENGTH_LONG).show();
    }
}
