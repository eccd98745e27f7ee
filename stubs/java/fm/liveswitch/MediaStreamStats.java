// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class MediaStreamStats {
    private final String kind;
    private final String direction;
    private final MediaSenderStats sender;
    private final MediaReceiverStats receiver;

    MediaStreamStats(String id, MediaStream stream, ManagedConnection connection) {
        this.kind = stream.getKind();
        this.direction = stream.getDirection();
        this.sender = stream.getLocalMedia() == null ? null
                : new MediaSenderStats(id, kind, stream.getSendMuted(), stream.getLocalMedia().getId(), connection.getState());
        this.receiver = stream.getRemoteMedia() == null ? null
                : new MediaReceiverStats(id, kind, stream.getReceiveMuted(), stream.getRemoteMedia().getId(), connection.getState());
    }

    public String getDirection() {
        return direction;
    }

    /** Null when the stream does not send. */
    public MediaSenderStats getSender() {
        return sender;
    }

    /** Null when the stream does not receive. */
    public MediaReceiverStats getReceiver() {
        return receiver;
    }
}
