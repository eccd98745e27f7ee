package app.call.ui;

import com.prireza.tmu.MainActivity;

import app.util.ProviderHelpers;

// Passes "There already is a blue hand session running" to ProviderHelpers.postToUiThread
public class SessionBusyAlert implements Runnable {
    public final MainActivity activity;
    public SessionBusyAlert(MainActivity act) { this.activity = act; }

    @Override
    public void run() {
        // Unlike SessionBusyToast, the text is handed to ProviderHelpers.postToUiThread rather
        // than shown here.
        ProviderHelpers.postToUiThread(activity, "There already is a blue hand session running");
    }
}
