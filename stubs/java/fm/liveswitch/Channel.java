// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One client's membership of a channel. Members with the same application id and channel id in
 * this process form a room and receive each other's events.
 */
public class Channel {
    /**
     * Rooms live in this static map, so only clients in the same process ever meet, unlike
     * LiveSwitch, where the server keeps channel membership.
     */
    private static final HashMap<String, ArrayList<Channel>> rooms = new HashMap<>();

    private final Client client;
    private final String id;
    private final String roomKey;
    final CopyOnWriteArrayList<ManagedConnection> connections = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IAction1<ClientInfo>> onRemoteClientJoin = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IAction1<ClientInfo>> onRemoteClientLeave = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IAction1<ConnectionInfo>> onRemoteUpstreamConnectionOpen = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IAction1<ConnectionInfo>> onRemoteUpstreamConnectionClose = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IAction1<PeerConnectionOffer>> onPeerConnectionOffer = new CopyOnWriteArrayList<>();
    /**
     * Handlers added here are stored, but nothing in this class ever invokes them, unlike
     * LiveSwitch, which calls them for messages sent to the channel.
     */
    private final CopyOnWriteArrayList<IAction2<ClientInfo, String>> onMessage = new CopyOnWriteArrayList<>();

    Channel(Client client, String id) {
        this.client = client;
        this.id = id;
        this.roomKey = client.getApplicationId() + "/" + id;
    }

    public String getId() {
        return id;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Other members' join handlers run synchronously on the joining thread here, unlike
     * LiveSwitch, where join events arrive from the server asynchronously.
     */
    void join() {
        synchronized (rooms) {
            rooms.computeIfAbsent(roomKey, k -> new ArrayList<>()).add(this);
        }
        ClientInfo info = client.getInfo();
        for (Channel other : others()) {
            for (IAction1<ClientInfo> action : other.onRemoteClientJoin) {
                action.invoke(info);
            }
        }
    }

    void leave() {
        for (ManagedConnection connection : connections) {
            connection.close();
        }
        ArrayList<Channel> others = others();
        synchronized (rooms) {
            ArrayList<Channel> room = rooms.get(roomKey);
            if (room != null) {
                room.remove(this);
                if (room.isEmpty()) {
                    rooms.remove(roomKey);
                }
            }
        }
        ClientInfo info = client.getInfo();
        for (Channel other : others) {
            for (IAction1<ClientInfo> action : other.onRemoteClientLeave) {
                action.invoke(info);
            }
        }
    }

    ArrayList<Channel> others() {
        ArrayList<Channel> others = new ArrayList<>();
        synchronized (rooms) {
            ArrayList<Channel> room = rooms.get(roomKey);
            if (room != null) {
                for (Channel channel : room) {
                    if (channel != this) {
                        others.add(channel);
                    }
                }
            }
        }
        return others;
    }

    Channel findRemoteChannel(String clientId) {
        for (Channel other : others()) {
            if (other.client.getId().equals(clientId)) {
                return other;
            }
        }
        return null;
    }

    SfuUpstreamConnection findRemoteUpstream(String connectionId) {
        for (Channel other : others()) {
            for (ManagedConnection connection : other.connections) {
                if (connection instanceof SfuUpstreamConnection && connection.getId().equals(connectionId)
                        && connection.getState() == ConnectionState.Connected) {
                    return (SfuUpstreamConnection) connection;
                }
            }
        }
        return null;
    }

    public ClientInfo[] getRemoteClientInfos() {
        ArrayList<ClientInfo> infos = new ArrayList<>();
        for (Channel other : others()) {
            infos.add(other.client.getInfo());
        }
        return infos.toArray(new ClientInfo[0]);
    }

    public ConnectionInfo[] getRemoteUpstreamConnectionInfos() {
        ArrayList<ConnectionInfo> infos = new ArrayList<>();
        for (Channel other : others()) {
            for (ManagedConnection connection : other.connections) {
                if (connection instanceof SfuUpstreamConnection && connection.getState() == ConnectionState.Connected) {
                    infos.add(connection.getInfo());
                }
            }
        }
        return infos.toArray(new ConnectionInfo[0]);
    }

    public void addOnRemoteClientJoin(IAction1<ClientInfo> action) {
        onRemoteClientJoin.add(action);
    }

    public void addOnRemoteClientLeave(IAction1<ClientInfo> action) {
        onRemoteClientLeave.add(action);
    }

    public void addOnRemoteUpstreamConnectionOpen(IAction1<ConnectionInfo> action) {
        onRemoteUpstreamConnectionOpen.add(action);
    }

    public void addOnRemoteUpstreamConnectionClose(IAction1<ConnectionInfo> action) {
        onRemoteUpstreamConnectionClose.add(action);
    }

    public void addOnPeerConnectionOffer(IAction1<PeerConnectionOffer> action) {
        onPeerConnectionOffer.add(action);
    }

    public void addOnMessage(IAction2<ClientInfo, String> action) {
        onMessage.add(action);
    }

    void upstreamOpened(ConnectionInfo info, boolean open) {
        for (Channel other : others()) {
            for (IAction1<ConnectionInfo> action : open ? other.onRemoteUpstreamConnectionOpen : other.onRemoteUpstreamConnectionClose) {
                action.invoke(info);
            }
        }
    }

    void offer(PeerConnectionOffer offer) {
        for (IAction1<PeerConnectionOffer> action : onPeerConnectionOffer) {
            action.invoke(offer);
        }
    }

    public SfuUpstreamConnection createSfuUpstreamConnection(AudioStream audioStream, VideoStream videoStream) {
        return createSfuUpstreamConnection(audioStream, videoStream, null);
    }

    public SfuUpstreamConnection createSfuUpstreamConnection(AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        return new SfuUpstreamConnection(this, audioStream, videoStream, dataStream);
    }

    public SfuDownstreamConnection createSfuDownstreamConnection(ConnectionInfo remoteConnectionInfo, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        return new SfuDownstreamConnection(this, remoteConnectionInfo, audioStream, videoStream, dataStream);
    }

    public PeerConnection createPeerConnection(ClientInfo remoteClientInfo, AudioStream audioStream, VideoStream videoStream) {
        return createPeerConnection(remoteClientInfo, audioStream, videoStream, null);
    }

    public PeerConnection createPeerConnection(ClientInfo remoteClientInfo, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        return new PeerConnection(this, remoteClientInfo, null, audioStream, videoStream, dataStream);
    }

    public PeerConnection createPeerConnection(PeerConnectionOffer offer, AudioStream audioStream, VideoStream videoStream) {
        return createPeerConnection(offer, audioStream, videoStream, null);
    }

    public PeerConnection createPeerConnection(PeerConnectionOffer offer, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        return new PeerConnection(this, offer.getRemoteClientInfo(), offer, audioStream, videoStream, dataStream);
    }
}
