package app.call.ui;

public class StopChannelRunnable implements Runnable {
    public final ChannelsReadyAction owner;
    public StopChannelRunnable(ChannelsReadyAction owner) { this.owner = owner; }
    /**
     * ChannelsReadyAction posts this to the UI thread once the channels are joined.
     */
    @Override public void run() { owner.holder.activity.callManager.onChannelsJoined(); }
}
