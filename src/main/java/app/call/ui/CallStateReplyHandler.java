/*
 * Reacts to a call-state reply by posting one of three UI tasks. A busy flag on the expanded call
 * shows a busy toast. Otherwise, an active stream in the call manager re-enables the UI, and
 * without one a toast says video is required.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class CallStateReplyHandler implements ActorBase.ReplyHandler {

    public final MainActivity activity;

    public CallStateReplyHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        // A reply without a body carries nothing to show, and leaves the UI as it is.
        if (payload == null) return;
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            if (errorMessage != null && !errorMessage.isEmpty()) {
                // An error reply is raised before any UI change is queued.
                throw new Exception(payload.ErrorMessage);
            }
        }
        // The busy flag is checked first, so it wins even when the local stream is running; a null
        // flag counts as false.
        if (payload.ExpandedMreCall.gethas_active_swis_twit() != null
                && payload.ExpandedMreCall.gethas_active_swis_twit()) {
            activity.runOnUiThread(new SessionBusyToast(activity));
        } else if (activity.callManager.isStreaming()) {
            activity.runOnUiThread(new EnableUiTask(activity));
        } else {
            activity.runOnUiThread(new VideoRequiredToast(activity));
        }
    }
}
