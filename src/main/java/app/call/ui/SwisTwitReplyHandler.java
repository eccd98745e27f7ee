/*
 * Handles a reply Payload. A non-empty ErrorMessage is rethrown as an Exception. Otherwise the
 * expanded call's active-SwisTwit flag decides the next step: when it is set, a SessionBusyAlert
 * runs on the UI thread; when it is not, a StartStreamTask runs there with the same activity, flag
 * and view.
 */
package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.Objects;

public final class SwisTwitReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final boolean wantSwisTwit;
    public final View view;

    public SwisTwitReplyHandler(MainActivity activity, boolean wantSwisTwit, View view) {
        this.activity = activity;
        this.wantSwisTwit = wantSwisTwit;
        this.view = view;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = activity;
        boolean wantSwisTwit = this.wantSwisTwit;
        View localView = view;
        Objects.requireNonNull(mainActivity);
        if (payload != null) {
            String error = payload.ErrorMessage;
            // An empty error string counts as no error and falls through to the SwisTwit check.
            if (error != null && !error.isEmpty()) {
                throw new Exception(payload.ErrorMessage);
            }
        }
        // The flag is a nullable Boolean, and null is treated like false, so the stream is
        // started.
        if (payload.ExpandedMreCall.gethas_active_swis_twit() != null && payload.ExpandedMreCall.gethas_active_swis_twit()) {
            mainActivity.runOnUiThread(new SessionBusyAlert(mainActivity));
        } else {
            // The wantSwisTwit flag is passed on to StartStreamTask.
            mainActivity.runOnUiThread(new StartStreamTask(mainActivity, wantSwisTwit, localView));
        }
    }
}
