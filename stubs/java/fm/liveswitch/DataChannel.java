// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.concurrent.CopyOnWriteArrayList;

/** Carries strings to the data channel(s) at the other end of its connection once Connected. */
public class DataChannel {
    private final String label;
    private volatile DataChannelState state = DataChannelState.New;
    private volatile IAction1<DataChannelReceiveArgs> onReceive;
    private final CopyOnWriteArrayList<IAction1<DataChannel>> onStateChange = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<DataChannel> remotes = new CopyOnWriteArrayList<>();

    public DataChannel(String label) {
        this.label = label;
    }

    public DataChannelState getState() {
        return state;
    }

    public void addOnStateChange(IAction1<DataChannel> action) {
        onStateChange.add(action);
    }

    public void setOnReceive(IAction1<DataChannelReceiveArgs> onReceive) {
        this.onReceive = onReceive;
    }

    void setState(DataChannelState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (IAction1<DataChannel> action : onStateChange) {
            action.invoke(this);
        }
    }

    static void link(DataStream a, DataStream b) {
        if (a != null && b != null) {
            a.getChannel().remotes.add(b.getChannel());
            b.getChannel().remotes.add(a.getChannel());
        }
    }

    static void unlink(DataStream a, DataStream b) {
        if (a != null && b != null) {
            a.getChannel().remotes.remove(b.getChannel());
            b.getChannel().remotes.remove(a.getChannel());
        }
    }

    /**
     * Sending here invokes each linked channel's receive handler on the sender's thread before the
     * future resolves, unlike LiveSwitch, which sends over the network and raises receive events
     * asynchronously.
     */
    public Future<Object> sendDataString(String dataString) {
        Promise<Object> promise = new Promise<>();
        if (state != DataChannelState.Connected) {
            promise.reject(new Exception("Data channel " + label + " is not connected."));
            return promise;
        }
        for (DataChannel remote : remotes) {
            IAction1<DataChannelReceiveArgs> receive = remote.onReceive;
            if (receive != null) {
                receive.invoke(new DataChannelReceiveArgs(dataString));
            }
        }
        promise.resolve(null);
        return promise;
    }
}
