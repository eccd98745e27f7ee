// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class ConnectionStats {
    private final MediaStreamStats[] mediaStreams;

    ConnectionStats(MediaStreamStats[] mediaStreams) {
        this.mediaStreams = mediaStreams;
    }

    public MediaStreamStats[] getMediaStreams() {
        return mediaStreams;
    }
}
