// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class ConnectionStats {
    private final String id;
    private final ConnectionState state;
    private final MediaStreamStats[] mediaStreams;

    ConnectionStats(String id, ConnectionState state, MediaStreamStats[] mediaStreams) {
        this.id = id;
        this.state = state;
        this.mediaStreams = mediaStreams;
    }

    public String getId() {
        return id;
    }

    public ConnectionState getState() {
        return state;
    }

    public MediaStreamStats[] getMediaStreams() {
        return mediaStreams;
    }
}
