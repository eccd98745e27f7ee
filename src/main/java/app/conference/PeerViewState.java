/*
 * Mutable record for one peer: its connection info, the peer, its remote view and status flags.
 * Every flag starts false and remoteView starts null.
 */
package app.conference;

import android.widget.FrameLayout;

import fm.liveswitch.ConnectionInfo;

public class PeerViewState {
    public ConnectionInfo info;
    public Boolean audioMuted = false;
    public Boolean speaking = false;
    /**
     * Starts false, so FrameSizeUpdater measures nothing until something sets this flag to true.
     */
    public Boolean firstFrame = false;
    public Boolean muted = false;
    public Peer peer;
    public Boolean receiving = false;
    public FrameLayout remoteView = null;
    public Boolean fullScreen = false;
    public Boolean videoMuted = false;
}
