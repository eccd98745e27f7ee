// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.concurrent.CopyOnWriteArrayList;

/** Sends this client's streams to the channel; other clients subscribe with downstream connections. */
public class SfuUpstreamConnection extends ManagedConnection {
    final CopyOnWriteArrayList<SfuDownstreamConnection> downstreams = new CopyOnWriteArrayList<>();

    SfuUpstreamConnection(Channel channel, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        super(channel, null, audioStream, videoStream, dataStream);
    }

    @Override
    void connect() {
        setState(ConnectionState.Connected);
        channel.upstreamOpened(getInfo(), true);
    }

    @Override
    void disconnect() {
        for (SfuDownstreamConnection downstream : downstreams) {
            downstream.closeByRemote();
        }
        channel.upstreamOpened(getInfo(), false);
    }
}
