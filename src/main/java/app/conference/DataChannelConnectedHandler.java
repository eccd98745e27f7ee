/*
 * Starts the conference's broadcast timer, which runs DataChannelBroadcaster at an interval of
 * 1000, the first time a data channel reports the Connected state.
 */
package app.conference;

import fm.liveswitch.DataChannel;
import fm.liveswitch.DataChannelState;
import fm.liveswitch.IAction1;
import fm.liveswitch.ManagedTimer;

public class DataChannelConnectedHandler implements IAction1 {

    public final Conference owner;

    public DataChannelConnectedHandler(Conference conference) {
        this.owner = conference;
    }

    @Override
    public void invoke(Object o) {
        // The null check means only one timer is made, however many channels connect or how often
        // they do.
        if (((DataChannel) o).getState() == DataChannelState.Connected && this.owner.broadcastTimer == null) {
            this.owner.broadcastTimer = new ManagedTimer(1000, new DataChannelBroadcaster(this.owner));
            this.owner.broadcastTimer.start();
        }
    }
}
