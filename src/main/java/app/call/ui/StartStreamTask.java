/*
 * Starts the SwisTwit stream for a view on the activity. If SwisTwit was requested while the mode
 * is off, it posts a prompt to turn the mode on instead.
 */
package app.call.ui;

import android.view.View;

import app.util.ProviderHelpers;

import com.prireza.tmu.MainActivity;

public class StartStreamTask implements Runnable {
    public final MainActivity activity;
    public final View view;
    public final boolean wantSwisTwit;

    public StartStreamTask(MainActivity activity, boolean wantSwisTwit, View view) {
        this.activity = activity;
        this.wantSwisTwit = wantSwisTwit;
        this.view = view;
    }

    @Override
    public void run() {
        // When wantSwisTwit is false, isSwisTwitOn is never checked, so the icon is switched on
        // and the stream starts whatever the mode is.
        if (!this.wantSwisTwit || this.activity.isSwisTwitOn()) {
            this.activity.setSwisTwitIcon(true);
            this.activity.backendStartSwisStream(this.view);
            return;
        }
        ProviderHelpers.postToUiThread(this.activity, "Turn ON SwisTwit mode first");
    }
}
