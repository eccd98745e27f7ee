package app.conference;

import app.call.ui.CallSessionState;
import app.call.ui.ImageLoadTask;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;
import com.prireza.tmu.streaming.Camera2SourceTony;

import fm.liveswitch.AudioStream;
import fm.liveswitch.Channel;
import fm.liveswitch.Client;
import fm.liveswitch.ClientInfo;
import fm.liveswitch.ClientState;
import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.ConnectionState;
import fm.liveswitch.DataChannel;
import fm.liveswitch.DataStream;
import fm.liveswitch.Future;
import fm.liveswitch.IAction1;
import fm.liveswitch.LocalMedia;
import fm.liveswitch.Log;
import fm.liveswitch.ManagedConnection;
import fm.liveswitch.ManagedTimer;
import fm.liveswitch.Promise;
import fm.liveswitch.RtcLocalMedia;
import fm.liveswitch.SfuDownstreamConnection;
import fm.liveswitch.VideoStream;
import fm.liveswitch.android.LayoutManager;

import org.opencv.core.Mat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The call's media: the gateway client and its channel, the local media and its view in the room,
 * and one Peer (remote view) per remote upstream or peer connection.
 */
public class Conference implements View.OnClickListener {
    public static Conference instance;
    public static String gatewayEndpoint;
    public static String applicationId;
    public static boolean isSpeaking;

    public final Context localContext;
    public final MainActivity activity;
    public final ActivityConferenceRootView rootView;
    public final EchoCancellationContext aecContext = new EchoCancellationContext();
    public final View.OnClickListener listener = this;
    public ConferenceMode mode = ConferenceMode.Sfu;
    public int status;

    public Client client;
    public String token;
    public boolean unregistering;
    public Channel channel;
    public ManagedConnection sfuConnection;
    public final Map<String, ManagedConnection> peerConnections = new ConcurrentHashMap<>();
    public final Map<String, SfuDownstreamConnection> downstreamConnections = new ConcurrentHashMap<>();
    public final Map<String, PeerViewState> peerViewStates = new ConcurrentHashMap<>();
    public final ArrayList<DataChannel> dataChannels = new ArrayList<>();
    public final Object channelsLock = new Object();
    public ManagedTimer broadcastTimer;
    public boolean dataStarted;
    public IChatMessageListener messageListener;

    public RtcLocalMedia<View> localMedia;
    public LocalMedia mediaSource;
    public Camera2SourceTony cameraSource;
    public boolean audioMuted;
    public boolean videoMuted;
    public boolean speakerMuted;
    public LayoutManager layoutManager;
    public LayoutManager fullScreenLayoutManager;
    public final VideoFrameProcessor frameProcessor = new VideoFrameProcessor(this);
    public Mat mat;
    public ImageView previewImage;

    public Conference(Context localContext, MainActivity activity) {
        this.localContext = localContext;
        this.activity = activity;
        this.rootView = new ActivityConferenceRootView(activity);
        this.messageListener = this.rootView;
    }

    /**
     * The client of this call: the participant is its user, the call its device, and its tag the
     * conference mode. When it drops out of the gateway by itself, it registers again.
     */
    public Client createClient(String userAlias, String participantId, String callId) {
        final Client newClient = new Client(gatewayEndpoint, applicationId, participantId, callId);
        newClient.setUserAlias(userAlias);
        newClient.setTag(String.valueOf(mode.ordinal()));
        newClient.addOnStateChange(new IAction1<Client>() {
            @Override
            public void invoke(Client changed) {
                if (changed.getState() == ClientState.Unregistered && !unregistering) {
                    ChannelCallbacks callbacks = new ChannelCallbacks(Conference.this);
                    changed.register(token).then(new ChannelsReadyHandler(callbacks), new ReregisterErrorHandler(callbacks));
                }
            }
        });
        this.client = newClient;
        this.unregistering = false;
        return newClient;
    }

    public Future<Channel[]> joinAsync(String token) {
        this.token = token;
        return client.register(token).then(new ChannelsReadyHandler(new ChannelCallbacks(this)));
    }

    public static void onChannelsReady(Conference conference, Channel[] channels) {
        Channel channel = conference.channel = channels[0];
        channel.addOnRemoteClientJoin(new RemoteClientJoinedHandler(conference));
        channel.addOnRemoteClientLeave(new RemoteClientLeftHandler(conference));
        channel.addOnRemoteUpstreamConnectionOpen(new UpstreamOpenedHandler(conference));
        channel.addOnRemoteUpstreamConnectionClose(new UpstreamClosedHandler(conference));
        channel.addOnPeerConnectionOffer(new OfferHandler(conference));
        channel.addOnMessage(new ClientMessageHandler(conference));
        if (conference.mode == ConferenceMode.Sfu) {
            conference.sfuConnection = channel.createSfuUpstreamConnection(new AudioStream(conference.mediaSource), new VideoStream(conference.mediaSource), new DataStream(conference.createDataChannel()));
            conference.sfuConnection.open();
            for (ConnectionInfo upstream : channel.getRemoteUpstreamConnectionInfos()) {
                conference.subscribeUpstream(channel, upstream, null);
            }
        }
    }

    public DataChannel createDataChannel() {
        DataChannel dataChannel = new DataChannel("data");
        dataChannel.addOnStateChange(new DataChannelConnectedHandler(this));
        dataChannel.setOnReceive(new DataReceiveHandler(this));
        synchronized (channelsLock) {
            dataChannels.add(dataChannel);
        }
        return dataChannel;
    }

    /**
     * Receives a remote upstream into a Peer (a new one when none is given).
     */
    public void subscribeUpstream(Channel channel, ConnectionInfo upstream, Peer peer) {
        if (peer == null) {
            peer = new Peer(localContext, rootView, aecContext, false, false, listener);
        }
        initPeer(peer, upstream, null);
        SfuDownstreamConnection connection = channel.createSfuDownstreamConnection(upstream, new AudioStream(peer), new VideoStream(peer), new DataStream(createDataChannel()));
        downstreamConnections.put(peer.getId(), connection);
        connection.addOnStateChange(new PeerStateListener(this, peer));
        connection.open();
    }

    /**
     * Tags the peer's view with its state, keyed by the remote participant, and adds it to the room.
     */
    public void initPeer(final Peer peer, ConnectionInfo connectionInfo, ClientInfo clientInfo) {
        PeerViewState peerViewState = new PeerViewState();
        peerViewState.info = connectionInfo;
        peerViewState.peer = peer;
        peerViewState.remoteView = peer.getView();
        peerViewState.firstFrame = true;
        peer.getView().setTag(peerViewState);
        peer.setAudioMuted(speakerMuted);
        peer.addOnAudioLevel(new AudioLevelHandler(new PeerViewBinder(peer, this)));
        peer.addOnVideoFrame(new FrameSizeUpdater(peer, peerViewState, peer.getView()));
        peerViewStates.put(connectionInfo != null ? connectionInfo.getUserId() : clientInfo.getUserId(), peerViewState);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutManager.addRemoteView(peer.getId(), peer.getView());
            }
        });
    }

    /**
     * Forgets a peer whose connection closed. While this client unregisters, the views go with the
     * conference teardown instead.
     */
    public static void removePeer(Conference conference, Peer peer) {
        conference.downstreamConnections.remove(peer.getId());
        conference.peerViewStates.values().removeIf(state -> state.peer == peer);
        if (!conference.unregistering) {
            conference.activity.runOnUiThread(new PeerTeardown(conference, peer));
        }
    }

    public static void logConnectionState(Conference conference, ManagedConnection connection, String kind) {
        Log.info(kind + " connection " + connection.getId() + " is " + connection.getState() + ".");
    }

    /**
     * Creates the camera media once and lays its view out in the room, then starts it, on the UI
     * thread.
     */
    public Future<LocalMedia> startLocalMedia(final MainActivity activity) {
        final Promise<LocalMedia> promise = new Promise<>();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (localMedia == null) {
                    CameraConferenceSession session = new CameraConferenceSession(activity, localContext, false, false, false, aecContext, false);
                    session.setAudioMuted(audioMuted);
                    session.setVideoMuted(videoMuted);
                    session.addOnAudioLevel(new SpeakingStateListener(new VolumeListenerHost(Conference.this)));
                    session.cameraSource.addOnRaiseFrame(frameProcessor);
                    localMedia = session;
                    mediaSource = session;
                    cameraSource = session.cameraSource;
                    previewImage = activity.findViewById(R.id.calibrationPagePicInPicImageView);
                    layoutManager = new LayoutManager(MainActivity.frozenMountainContainer);
                    layoutManager.setLocalView(getLocalView());
                    getLocalView().setOnClickListener(listener);
                }
                localMedia.start().then(promise::resolve, promise::reject);
            }
        });
        return promise;
    }

    public void stopLocalMedia() {
        if (localMedia != null) {
            localMedia.stop();
        }
    }

    /**
     * A click on the local view or a peer view moves it into full screen, or back out of it.
     */
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof CallSessionState) {
            (((CallSessionState) tag).active ? new LocalViewRestorer(this) : new ShowLocalViewRunnable(this)).run();
        } else if (tag instanceof PeerViewState) {
            (((PeerViewState) tag).fullScreen ? new HideFullScreenRunnable(this, view) : new ShowFullScreenRunnable(this, view)).run();
        }
    }

    /**
     * Puts whatever is in full screen back into the room; the first time, makes the full-screen
     * layout manager, centred on the full-screen container.
     */
    public static void clearFullScreenViews(Conference conference) {
        LayoutManager fullScreen = conference.fullScreenLayoutManager;
        if (fullScreen == null) {
            RelativeLayout fullScreenContainer = (RelativeLayout) conference.rootView.findViewById(R.id.confRoomFullScreenFrozenMountainContainer);
            fullScreenContainer.setGravity(Gravity.CENTER);
            conference.fullScreenLayoutManager = new LayoutManager(fullScreenContainer);
            return;
        }
        for (String id : fullScreen.getRemoteViewIds()) {
            new HideFullScreenRunnable(conference, fullScreen.getRemoteView(id)).run();
        }
        if (fullScreen.getLocalView() != null) {
            new LocalViewRestorer(conference).run();
        }
    }

    public void applyViewTag(PeerViewState peerViewState) {
        peerViewState.peer.getView().setTag(peerViewState);
    }

    public View getParentView(FrameLayout frameLayout) {
        return (View) frameLayout.getParent();
    }

    public View getLocalView() {
        return localMedia == null ? null : (View) localMedia.getView();
    }

    public View getLocalVideoView() {
        return localMedia == null ? null : ((CameraConferenceSession) localMedia).preview.textureView;
    }

    public View getLocalControl(String name) {
        View localView = getLocalView();
        return localView == null ? null : localView.findViewWithTag(name);
    }

    public View getPeerControl(String participantId, String name) {
        PeerViewState peerViewState = getPeerViewState(participantId);
        return peerViewState == null ? null : peerViewState.peer.getView().findViewWithTag(name);
    }

    public PeerViewState getPeerViewState(String participantId) {
        return participantId == null ? null : peerViewStates.get(participantId);
    }

    public Peer findRemoteMedia(String participantId) {
        PeerViewState peerViewState = getPeerViewState(participantId);
        return peerViewState == null ? null : peerViewState.peer;
    }

    public String getLocalParticipantId() {
        return client == null ? null : client.getUserId();
    }

    public boolean isStreaming() {
        return sfuConnection != null && sfuConnection.getState() == ConnectionState.Connected;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public void setAudioMuted(boolean muted) {
        audioMuted = muted;
        if (localMedia != null) {
            localMedia.setAudioMuted(muted);
        }
    }

    public void setVideoMuted(boolean muted) {
        videoMuted = muted;
        if (localMedia != null) {
            localMedia.setVideoMuted(muted);
        }
    }

    public void setSpeakerMuted(boolean muted) {
        speakerMuted = muted;
        for (PeerViewState peerViewState : peerViewStates.values()) {
            peerViewState.peer.setAudioMuted(muted);
        }
    }

    /**
     * Shows the participant's name and avatar over its view, in place of its video.
     */
    public void showPeerOverlay(String participantId, String name, String avatarUrl, String reason) {
        PeerViewState peerViewState = getPeerViewState(participantId);
        if (peerViewState == null) {
            return;
        }
        TextView overlay = (TextView) peerViewState.peer.getView().findViewWithTag("OVERLAY");
        overlay.setText(name);
        overlay.setVisibility(View.VISIBLE);
        peerViewState.peer.textureView.setVisibility(View.INVISIBLE);
        loadAvatar(peerViewState.peer.getView(), avatarUrl);
    }

    public void hidePeerOverlay(String participantId, String name, String reason) {
        PeerViewState peerViewState = getPeerViewState(participantId);
        if (peerViewState == null) {
            return;
        }
        peerViewState.peer.getView().findViewWithTag("OVERLAY").setVisibility(View.GONE);
        peerViewState.peer.textureView.setVisibility(View.VISIBLE);
        peerViewState.peer.getView().setBackground(null);
    }

    public void loadAvatar(FrameLayout container, String avatarUrl) {
        if (avatarUrl != null) {
            new ImageLoadTask(activity, container).execute(new String[]{avatarUrl});
        } else {
            container.setBackgroundResource(R.drawable.ic_no_avatar_bg);
        }
    }

    public void removePeerView(PeerViewState peerViewState) {
        layoutManager.removeRemoteView(peerViewState.peer.getId());
    }

    public void updatePeerControls() {
        for (Map.Entry<String, PeerViewState> entry : peerViewStates.entrySet()) {
            activity.updateParticipantTiles(entry.getKey(), entry.getValue());
        }
    }

    public void updateLayout() {
        if (layoutManager != null) {
            layoutManager.layout();
        }
    }

    public void updateLocalView() {
        View localView = getLocalView();
        if (localView != null) {
            localView.requestLayout();
        }
    }

    public void stopVideoPreview() {
        cameraSource.stopPreview();
    }

    public void startVideoPreview() {
        cameraSource.startPreview();
    }

    /**
     * The SwisTwit stream is up: the camera source captures for it.
     */
    public void startSwisTwitCapture(View view) {
        Camera2SourceTony.swisTwitEnabled = true;
    }

    public void stopSwisTwitCapture() {
        Camera2SourceTony.swisTwitEnabled = false;
    }

    public void onChannelsJoined() {
        updateLayout();
    }
}
