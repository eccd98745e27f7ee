/*
 * Runs when the joined channels arrive. It posts a ChannelRefreshRunnable to the UI thread,
 * restores the mic and video state from the flags given at construction, and holds the wake lock.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

import fm.liveswitch.Channel;
import fm.liveswitch.IAction1;

public class ChannelListAction implements IAction1<Channel[]> {

  public final MainActivity activity;
  public final boolean audioOn;
  public final boolean videoOn;

  /**
   * Takes video before audio, the reverse of the field order.
   */
  public ChannelListAction(final MainActivity activity,
                                final boolean videoOn,
                                final boolean audioOn) {

    this.activity = activity;
    this.videoOn = videoOn;
    this.audioOn = audioOn;
  }

  @Override
  public void invoke(final Channel[] channels) {

    // The refresh runs later on the UI thread, so the restore and wake lock below may happen
    // before it.
    activity.runOnUiThread(new ChannelRefreshRunnable(this));

    MainActivity.restoreMicAndVideo(activity, videoOn, audioOn);

        activity.setWakeLockHeld(true);
  }

}
