/*
 * State-change callback for a peer connection that logs every state it sees. On Closing or Failing
 * it removes the peer from the conference, drops the connection's id from peerConnections, and
 * then logs the connection state. Failed and Connected are only logged through
 * Conference.logConnectionState. Any other state gets only the first info line.
 */
package app.conference;

import fm.liveswitch.ConnectionState;
import fm.liveswitch.IAction1;
import fm.liveswitch.Log;
import fm.liveswitch.ManagedConnection;

public class PeerStateListener implements IAction1 {
    public final Conference conference;
    public final Peer peer;

    public PeerStateListener(Conference conference, Peer peer) {
        this.conference = conference;
        this.peer = peer;
    }

    @Override
    public void invoke(Object obj) {
        ManagedConnection managedConnection = (ManagedConnection) obj;
        Log.info(managedConnection.getId() + ": Peer connection state is " + managedConnection.getState().toString() + ".");
        if (managedConnection.getState() == ConnectionState.Closing || managedConnection.getState() == ConnectionState.Failing) {
            // This extra line is written only when the remote side started the close.
            if (managedConnection.getRemoteClosed()) {
                Log.info(managedConnection.getId() + ": Remote peer closed the connection.");
            }
            Conference.removePeer(this.conference, this.peer);
            // The id mapping is removed before the state is logged, so the log sees the connection
            // as already gone.
            this.conference.peerConnections.remove(managedConnection.getId());
            Conference.logConnectionState(this.conference, managedConnection, "Peer");
        } else if (managedConnection.getState() == ConnectionState.Failed) {
            Conference.logConnectionState(this.conference, managedConnection, "Peer");
        } else if (managedConnection.getState() == ConnectionState.Connected) {
            Conference.logConnectionState(this.conference, managedConnection, "Peer");
        }
    }
}
