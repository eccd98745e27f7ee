/*
 * Callback over the conference's downstreamConnections map. For each connection it requests the
 * stats and routes the result to a RemoteStatsLogger that shares the same SfuStatsLogger owner.
 */
package app.conference;

import fm.liveswitch.SfuDownstreamConnection;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class SfuStatsBinder implements BiConsumer {
    public final SfuStatsLogger owner;

    public SfuStatsBinder(SfuStatsLogger owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        SfuStatsLogger owner = this.owner;
        String str = (String) obj;
        SfuDownstreamConnection sfuDownstreamConnection = (SfuDownstreamConnection) obj2;
        Objects.requireNonNull(owner);
        // The stats arrive asynchronously, so they are logged when each promise resolves, after
        // this callback returns.
        sfuDownstreamConnection.getStats().then(new RemoteStatsLogger(owner));
    }
}
