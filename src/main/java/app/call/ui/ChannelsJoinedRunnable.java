package app.call.ui;

/**
 * Calls the call manager's onChannelsJoined. ChannelsAction posts this to the UI thread once the
 * channels are joined.
 */
public class ChannelsJoinedRunnable implements Runnable {

    public final ChannelsAction parent;

    // constructors
    public ChannelsJoinedRunnable(ChannelsAction parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.session.activity.callManager.onChannelsJoined();
    }
}
