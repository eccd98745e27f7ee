/*
 * Runnable that posts a notice about automatic 'Remember Me' login, then calls the activity's
 * login with the stored username and both other arguments null.
 */
package app.call.ui;

import app.util.ProviderHelpers;

import com.prireza.tmu.MainActivity;

public class AutoLoginTask implements Runnable {
    public final MainActivity activity;
    public final String username;

    public AutoLoginTask(MainActivity activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    @Override
    public void run() {
        ProviderHelpers.postToUiThread(this.activity, "Using credentials from 'Remember Me' to automatically Login");
        this.activity.login(this.username, null, null);
    }
}
