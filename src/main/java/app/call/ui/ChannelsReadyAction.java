/*
 * Runs once the join promise delivers the call's channels. It queues the joined notification to
 * the UI thread, then restores mic and video and holds the wake lock on the calling thread.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

import fm.liveswitch.Channel;
import fm.liveswitch.IAction1;

public class ChannelsReadyAction implements IAction1<Channel[]> {
    public final StartCallStreamTask holder;
    public final boolean audio;
    public final boolean video;
    public ChannelsReadyAction(StartCallStreamTask holder, boolean audio, boolean video) { this.holder = holder; this.audio = audio; this.video = video; }
    @Override public void invoke(Channel[] channels) {
        holder.activity.runOnUiThread(new ChannelsReadyRunnable(this));
        // The arguments go in video-then-audio order, as restoreMicAndVideo takes them.
        MainActivity.restoreMicAndVideo(holder.activity, video, audio);
        holder.activity.setWakeLockHeld(true);
    }
}
