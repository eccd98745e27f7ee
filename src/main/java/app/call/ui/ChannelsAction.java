package app.call.ui;

import com.prireza.tmu.MainActivity;

import fm.liveswitch.Channel;
import fm.liveswitch.IAction1;

/**
 * Runs after the stream channels are joined.
 */
public class ChannelsAction implements IAction1<Channel[]> {

    public final UserStartCallStreamTask session;

    public final boolean audioEnabled;

    public final boolean videoEnabled;

    // constructors
    public ChannelsAction(UserStartCallStreamTask session, boolean audioEnabled, boolean videoEnabled) {
        this.session = session;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
    }

    @Override
    public void invoke(Channel[] channels) {
        // If this is not already the UI thread, ChannelsJoinedRunnable is queued and runs after the
        // mic/video restore and the wake-lock change below.
        session.activity.runOnUiThread(
                new ChannelsJoinedRunnable(this));

        MainActivity.restoreMicAndVideo(session.activity, videoEnabled, audioEnabled);
        session.activity.setWakeLockHeld(true);
    }
}
