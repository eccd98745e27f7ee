/*
 * Tells the call manager on the UI thread that the channels were joined.
 */
package app.call.ui;

public class ChannelsReadyRunnable implements Runnable {
    public final ChannelsReadyAction owner;
    public ChannelsReadyRunnable(ChannelsReadyAction owner) { this.owner = owner; }
    @Override public void run() { owner.holder.activity.callManager.onChannelsJoined(); }
}
