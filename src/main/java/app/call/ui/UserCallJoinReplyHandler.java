/*
 * Handles the reply to a call join request. An error closes the loading dialog and is thrown as an
 * Exception. On success, the original request, the reply and the chosen media flags go to a
 * UserStartCallStreamTask on the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

// Call join reply: on error dismisses loading and throws, else posts UserStartCallStreamTask
public final class UserCallJoinReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final Payload payload;
    public final boolean withVideo;
    public final boolean withAudio;

    @Override
    public final void handle(Payload reply, Delivery delivery) throws Exception {
        MainActivity act = this.activity;
        Payload original = this.payload;
        boolean video = this.withVideo;
        boolean audio = this.withAudio;
        if (reply != null && reply.ErrorMessage != null && !reply.ErrorMessage.isEmpty()) {
            act.loadingDialog.dismiss();
            throw new Exception(reply.ErrorMessage);
        }
        // Video comes before audio both here and in this class's constructor, unlike
        // StreamTokenHandler, which takes audio first; swapping them would switch the two media
        // flags.
        act.runOnUiThread(new UserStartCallStreamTask(act, original, video, audio, reply));
    }

    public UserCallJoinReplyHandler(MainActivity activity, Payload payload, boolean withVideo, boolean withAudio) {
        this.activity = activity;
        this.payload = payload;
        this.withVideo = withVideo;
        this.withAudio = withAudio;
    }
}
