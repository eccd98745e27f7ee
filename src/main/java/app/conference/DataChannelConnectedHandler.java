package app.conference;

import fm.liveswitch.DataChannel;
import fm.liveswitch.DataChannelState;
import fm.liveswitch.IAction1;
import fm.liveswitch.ManagedTimer;

import java.util.Objects;

public class DataChannelConnectedHandler implements IAction1 {

    public final Conference owner;

    public DataChannelConnectedHandler(Conference conference) {
        this.owner = conference;
    }

    @Override
    public void invoke(Object o) {
        // Only the first data channel to reach Connected starts the timer; later connections reuse
        // it. It fires every 1000 ms and sends to every channel.
        if (((DataChannel) o).getState() == DataChannelState.Connected && this.owner.broadcastTimer == null) {
            Conference conference = this.owner;
            Conference conference2 = this.owner;
            Objects.requireNonNull(conference2);
            conference.broadcastTimer = new ManagedTimer(1000, new DataChannelBroadcaster(conference2));
            this.owner.broadcastTimer.start();
        }
    }
}
