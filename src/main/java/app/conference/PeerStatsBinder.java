/*
 * Callback over a map from id to PeerConnection. For each connection it requests the stats and
 * passes the result to a PeerStatsLogger for the same conference.
 */
package app.conference;

import fm.liveswitch.PeerConnection;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class PeerStatsBinder implements BiConsumer {
    public final Conference conference;

    public PeerStatsBinder(Conference conference) {
        this.conference = conference;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Conference conference = this.conference;
        String str = (String) obj;
        PeerConnection peerConnection = (PeerConnection) obj2;
        Objects.requireNonNull(conference);
        // Stats come back through a promise, so the text is appended when each request resolves,
        // not during this call.
        peerConnection.getStats().then(new PeerStatsLogger(conference));
    }
}
