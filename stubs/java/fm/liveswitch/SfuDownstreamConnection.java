// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

/** Receives a remote client's upstream connection; fails to open when that upstream is not open. */
public class SfuDownstreamConnection extends ManagedConnection {
    private final ConnectionInfo remoteConnectionInfo;
    private SfuUpstreamConnection upstream;

    SfuDownstreamConnection(Channel channel, ConnectionInfo remoteConnectionInfo, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        super(channel, null, audioStream, videoStream, dataStream);
        this.remoteConnectionInfo = remoteConnectionInfo;
    }

    @Override
    void connect() {
        upstream = channel.findRemoteUpstream(remoteConnectionInfo.getId());
        if (upstream == null) {
            fail();
            return;
        }
        upstream.downstreams.add(this);
        DataChannel.link(upstream.getDataStream(), getDataStream());
        setState(ConnectionState.Connected);
    }

    @Override
    void disconnect() {
        if (upstream != null) {
            upstream.downstreams.remove(this);
            DataChannel.unlink(upstream.getDataStream(), getDataStream());
        }
    }
}
