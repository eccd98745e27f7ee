package app.conference;

/**
 * Holds a peer and its conference for the peer's audio-level callback.
 */
public class PeerViewBinder {
    public final Peer peer;
    public final Conference conference;

    public PeerViewBinder(Peer peer, Conference conference) {
        this.peer = peer;
        this.conference = conference;
    }
}
