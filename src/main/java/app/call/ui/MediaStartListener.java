package app.call.ui;

import android.media.MediaPlayer;

import com.prireza.tmu.MainActivity;

/**
 * Starts activity.mediaPlayer, not the player passed in, so it only fits as that player's
 * listener.
 */
public class MediaStartListener implements MediaPlayer.OnPreparedListener
{
    public final MainActivity activity;

    public MediaStartListener(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onPrepared(MediaPlayer mp)
    {
        activity.mediaPlayer.start();
    }
}
