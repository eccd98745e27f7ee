// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connection of a channel. State changes fire the state-change handlers; open() resolves when
 * the connection is Connected and rejects when it fails.
 */
public abstract class ManagedConnection {
    protected final Channel channel;
    private final String id;
    private final AudioStream audioStream;
    private final VideoStream videoStream;
    private final DataStream dataStream;
    private volatile ConnectionState state = ConnectionState.New;
    private volatile boolean remoteClosed;
    private final Promise<Object> opened = new Promise<>();
    private final CopyOnWriteArrayList<IAction1<ManagedConnection>> onStateChange = new CopyOnWriteArrayList<>();

    ManagedConnection(Channel channel, String id, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        this.channel = channel;
        this.id = id != null ? id : UUID.randomUUID().toString().replace("-", "");
        this.audioStream = audioStream;
        this.videoStream = videoStream;
        this.dataStream = dataStream;
    }

    public String getId() {
        return id;
    }

    public ConnectionState getState() {
        return state;
    }

    public boolean getRemoteClosed() {
        return remoteClosed;
    }

    public AudioStream getAudioStream() {
        return audioStream;
    }

    public VideoStream getVideoStream() {
        return videoStream;
    }

    public DataStream getDataStream() {
        return dataStream;
    }

    /** This side's connection info (its client, its streams). */
    public ConnectionInfo getInfo() {
        return new ConnectionInfo(id, channel.getClient().getInfo());
    }

    public void addOnStateChange(IAction1<ManagedConnection> action) {
        onStateChange.add(action);
    }

    void setState(ConnectionState newState) {
        state = newState;
        if (dataStream != null) {
            if (newState == ConnectionState.Connected) {
                dataStream.getChannel().setState(DataChannelState.Connected);
            } else if (newState == ConnectionState.Closed || newState == ConnectionState.Failed) {
                dataStream.getChannel().setState(DataChannelState.Closed);
            }
        }
        for (IAction1<ManagedConnection> action : onStateChange) {
            action.invoke(this);
        }
        if (newState == ConnectionState.Connected) {
            opened.resolve(null);
        } else if (newState == ConnectionState.Failed) {
            opened.reject(new Exception("Connection " + id + " failed."));
        } else if (newState == ConnectionState.Closed) {
            opened.reject(new Exception("Connection " + id + " closed."));
        }
    }

    void fail() {
        setState(ConnectionState.Failing);
        channel.connections.remove(this);
        setState(ConnectionState.Failed);
    }

    /**
     * In this stub open() sets Initializing and Connecting and calls connect() at once on the
     * calling thread, with no network negotiation, unlike LiveSwitch, which negotiates with the
     * server or peer before reaching Connected.
     */
    public Future<Object> open() {
        if (state == ConnectionState.New) {
            setState(ConnectionState.Initializing);
            setState(ConnectionState.Connecting);
            channel.connections.add(this);
            connect();
        }
        return opened;
    }

    /** Links this connection to its other end; sets Connected, or fails. */
    abstract void connect();

    /** Unlinks this connection from its other end. */
    abstract void disconnect();

    /**
     * The returned future is resolved before close() returns, with Closed already set, rather than
     * after a network teardown as in LiveSwitch.
     */
    public Future<Object> close() {
        Promise<Object> promise = new Promise<>();
        if (state != ConnectionState.Closing && state != ConnectionState.Closed && state != ConnectionState.Failed) {
            setState(ConnectionState.Closing);
            channel.connections.remove(this);
            disconnect();
            setState(ConnectionState.Closed);
        }
        promise.resolve(null);
        return promise;
    }

    void closeByRemote() {
        remoteClosed = true;
        close();
    }

    public Future<ConnectionStats> getStats() {
        ArrayList<MediaStreamStats> streams = new ArrayList<>();
        if (audioStream != null) {
            streams.add(new MediaStreamStats(id + "-audio", audioStream, this));
        }
        if (videoStream != null) {
            streams.add(new MediaStreamStats(id + "-video", videoStream, this));
        }
        Promise<ConnectionStats> promise = new Promise<>();
        promise.resolve(new ConnectionStats(streams.toArray(new MediaStreamStats[0])));
        return promise;
    }
}
