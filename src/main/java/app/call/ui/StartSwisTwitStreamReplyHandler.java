package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

/**
 * On an error-free reply, posts a ViewUpdateRunnable for the given view to the UI thread. A
 * non-empty ErrorMessage is shown to the user and then thrown.
 */
public final class StartSwisTwitStreamReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final View view;

    public StartSwisTwitStreamReplyHandler (MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                activity.showMessage(payload.ErrorMessage);
                throw new Exception(payload.ErrorMessage);
            }
        }
        // Reached only when ErrorMessage is null or empty.
        activity.runOnUiThread(new ViewUpdateRunnable(activity, view));
    }
}
