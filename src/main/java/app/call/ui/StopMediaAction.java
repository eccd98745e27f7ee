/*
 * Action that ends the call: it stops local media if there is any, chaining teardown on success or
 * on error, then clears the in-call flag, wake lock and call timer.
 */
package app.call.ui;

import app.conference.Conference;
import app.conference.ConferenceTeardown;
import app.conference.StopLocalMediaErrorHandler;

import com.prireza.tmu.MainActivity;

import fm.liveswitch.IAction1;
import fm.liveswitch.Promise;

public final class StopMediaAction implements IAction1 {
    public final MainActivity activity;

    @Override
    public final void invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        Conference callManager = mainActivity.callManager;
        Promise promise = new Promise<>();
        if (callManager.localMedia == null) {
            // With no local media the promise resolves at once; otherwise it goes to
            // ConferenceTeardown and StopLocalMediaErrorHandler.
            promise.resolve(null);
        } else {
            callManager.localMedia.stop().then(new ConferenceTeardown(callManager, promise), new StopLocalMediaErrorHandler(callManager, promise));
        }
        // These are reset right away, without waiting for the media stop to finish.
        MainActivity.inCall = false;
        mainActivity.setWakeLockHeld(false);
        mainActivity.setCallTimerRunning(false);
    }

    public StopMediaAction(MainActivity activity) {
        this.activity = activity;
    }
}
