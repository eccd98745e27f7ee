package app.call.ui;

import android.widget.Toast;

import com.prireza.tmu.MainActivity;

// Toast "There already is a blue hand session running"
public class SessionBusyToast implements Runnable {
    public final MainActivity activity;
    public SessionBusyToast(MainActivity act) { this.activity = act; }

    @Override
    public void run() {
        // Run on the UI thread; Toast.makeText needs a thread with a Looper.
        Toast.makeText(activity, "There already is a blue hand session running", Toast.LENGTH_LONG).show();
    }
}
