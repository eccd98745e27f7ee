package app.conference;

import android.view.View;

import com.prireza.tmu.MainActivity;

/**
 * The conference room of the activity: its views, the speaking icons of its peer tiles, and the
 * sink of chat messages that come over the media channel.
 */
public class ActivityConferenceRootView implements ChatMessageSink {
    public final MainActivity activity;

    public ActivityConferenceRootView(MainActivity activity) {
        this.activity = activity;
    }

    public View findViewById(int id) {
        return this.activity.findViewById(id);
    }

    public void setSpeaking(String connectionId, PeerViewState peerViewState, boolean speaking) {
        this.activity.updateMuteIcons(connectionId, peerViewState, speaking);
    }
}
