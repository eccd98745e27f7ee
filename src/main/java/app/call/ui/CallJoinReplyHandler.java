/*
 * Handles the reply to a call-join request. An error reply closes the loading dialog and is raised
 * as an exception. Any other reply, even an empty one, posts a StartCallStreamTask on the UI
 * thread, together with the join request payload and the media choices and display name saved at
 * construction.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class CallJoinReplyHandler implements ActorBase.ReplyHandler {

    public final MainActivity activity;
    /**
     * The payload saved at construction, kept apart from the reply that handle receives under the
     * same name.
     */
    public final Payload payload;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final String displayName;

    public CallJoinReplyHandler(MainActivity activity, Payload payload, boolean audioEnabled, boolean videoEnabled, String displayName) {
        this.activity = activity;
        this.payload = payload;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.displayName = displayName;
    }

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        if (payload != null) {
            String errorMessage = payload.ErrorMessage;
            // Only a non-empty message counts as an error; an empty string falls through to
            // starting the stream.
            if (errorMessage != null && !errorMessage.isEmpty()) {
                activity.loadingDialog.dismiss();
                throw new Exception(payload.ErrorMessage);
            }
        }
        // Both the saved request payload and the join reply go on; the reply becomes the host
        // payload.
        activity.runOnUiThread(new StartCallStreamTask(activity, this.payload, audioEnabled, videoEnabled, displayName, payload));
    }
}
