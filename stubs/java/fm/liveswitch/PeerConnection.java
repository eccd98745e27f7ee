// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

/**
 * A direct connection between two clients of a channel. The offering side's open() raises a
 * PeerConnectionOffer on the remote client's channel; the answering side, created from that offer,
 * connects both ends when it opens. Closing either end closes the other.
 */
public class PeerConnection extends ManagedConnection {
    private final ClientInfo remoteClientInfo;
    private final PeerConnectionOffer offer;
    private PeerConnection remote;

    PeerConnection(Channel channel, ClientInfo remoteClientInfo, PeerConnectionOffer offer, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        super(channel, offer != null ? offer.getConnectionId() : null, audioStream, videoStream, dataStream);
        this.remoteClientInfo = remoteClientInfo;
        this.offer = offer;
    }

    @Override
    void connect() {
        if (offer == null) {
            Channel remoteChannel = channel.findRemoteChannel(remoteClientInfo.getId());
            if (remoteChannel == null) {
                fail();
                return;
            }
            remoteChannel.offer(new PeerConnectionOffer(this, channel.getClient().getInfo()));
            return;
        }
        PeerConnection offerer = offer.offerer;
        if (offerer.getState() != ConnectionState.Connecting) {
            fail();
            return;
        }
        remote = offerer;
        offerer.remote = this;
        DataChannel.link(offerer.getDataStream(), getDataStream());
        setState(ConnectionState.Connected);
        offerer.setState(ConnectionState.Connected);
    }

    @Override
    void disconnect() {
        PeerConnection other = remote;
        remote = null;
        if (other != null) {
            other.remote = null;
            DataChannel.unlink(other.getDataStream(), getDataStream());
            other.closeByRemote();
        }
    }
}
