package app.call.ui;

import android.media.MediaPlayer;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.io.IOException;

/**
 * Plays the reply's attachment url through the activity's shared mediaPlayer.
 */
public final class TextToSpeechReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;


    // public methods

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {

        MainActivity activity = this.activity;

        // A non-empty ErrorMessage is rethrown. Past this check, payload and its MreCallAttachment
        // must be non-null.
        if (payload != null && payload.ErrorMessage != null
                && !payload.ErrorMessage.isEmpty()) {
            throw new Exception(payload.ErrorMessage);
        }
        payload.MreCallAttachment.getattachment_url();
        String url = payload.MreCallAttachment.getattachment_url();
        if (null != url) {
            try {
                // The player is created once and reused. MediaStartListener starts playback when
                // asynchronous preparation finishes.
                if (null == activity.mediaPlayer) {
                    activity.mediaPlayer = new MediaPlayer();
                    activity.mediaPlayer.setOnPreparedListener(new MediaStartListener(activity));
                }
                // A reused MediaPlayer must be reset before setDataSource, or the call throws
                // IllegalStateException.
                activity.mediaPlayer.reset();
                activity.mediaPlayer.setDataSource(url);
                activity.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    // constructors

    public TextToSpeechReplyHandler(MainActivity activity) {
        this.activity = activity;
    }
}
