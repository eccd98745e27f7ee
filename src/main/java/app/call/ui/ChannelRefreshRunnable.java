package app.call.ui;

/**
 * Calls onChannelsJoined on the call manager of the owning action's activity. ChannelListAction
 * posts it to the UI thread.
 */
public class ChannelRefreshRunnable implements Runnable {

  public final ChannelListAction owner;

  public ChannelRefreshRunnable(final ChannelListAction owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.callManager.onChannelsJoined();
  }
}
