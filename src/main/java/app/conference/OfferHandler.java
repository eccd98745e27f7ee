/*
 * Answers a peer connection offer. It creates a Peer, initialises it with the offering client's
 * info and creates a connection on the conference channel. It then records the connection by ID,
 * listens for its state changes and opens it.
 */
package app.conference;

import fm.liveswitch.AudioStream;
import fm.liveswitch.IAction1;
import fm.liveswitch.ManagedConnection;
import fm.liveswitch.PeerConnectionOffer;
import fm.liveswitch.VideoStream;

public class OfferHandler implements IAction1 {

    public final Conference parent;

    public OfferHandler(Conference conference) {
        this.parent = conference;
    }

    @Override
    public void invoke(Object o) {
        ManagedConnection peerConnection;

        PeerConnectionOffer peerConnectionOffer = (PeerConnectionOffer) o;
        peerConnectionOffer.getHasVideo();
        Peer peer = new Peer(this.parent.localContext, this.parent.rootView, this.parent.aecContext, false, false, this.parent.listener);
        this.parent.initPeer(peer, null, peerConnectionOffer.getRemoteClientInfo());
        // A stream is built only when the offer carries that kind of media; otherwise null is
        // passed for it.
        AudioStream audioStream = peerConnectionOffer.getHasAudio() ? new AudioStream(this.parent.mediaSource, peer) : null;
        VideoStream videoStream = peerConnectionOffer.getHasVideo() ? new VideoStream(this.parent.mediaSource, peer) : null;
        peerConnection = this.parent.channel.createPeerConnection(peerConnectionOffer, audioStream, videoStream);
        // The connection is recorded and its listener attached before open, so it is already in
        // peerConnections when state changes start to arrive.
        this.parent.peerConnections.put(peerConnection.getId(), peerConnection);
        peerConnection.addOnStateChange(new PeerStateListener(this.parent, peer));
        peerConnection.open();
    }
}
