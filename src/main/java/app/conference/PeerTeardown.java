/*
 * Removes a peer's remote view from the conference layout by the peer's id, destroys the peer, and
 * then recomputes the layout.
 */
package app.conference;

public class PeerTeardown implements Runnable {
    public final Conference conference;
    public final Peer peer;

    public PeerTeardown(Conference conference, Peer peer) {
        this.conference = conference;
        this.peer = peer;
    }

    @Override
    public void run() {
        this.conference.layoutManager.removeRemoteView(this.peer.getId());
        this.peer.destroy();
        // The layout is updated last, so it is computed without the removed view.
        this.conference.updateLayout();
    }
}
