// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class PeerConnectionOffer {
    final PeerConnection offerer;
    private final ClientInfo remoteClientInfo;

    PeerConnectionOffer(PeerConnection offerer, ClientInfo remoteClientInfo) {
        this.offerer = offerer;
        this.remoteClientInfo = remoteClientInfo;
    }

    public String getConnectionId() {
        return offerer.getId();
    }

    public ClientInfo getRemoteClientInfo() {
        return remoteClientInfo;
    }

    public boolean getHasAudio() {
        return offerer.getAudioStream() != null;
    }

    public boolean getHasVideo() {
        return offerer.getVideoStream() != null;
    }
}
