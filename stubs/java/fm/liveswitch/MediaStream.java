// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

/** A stream sends the local media's track and/or receives into the remote media. */
public abstract class MediaStream {
    private final LocalMedia localMedia;
    private final RemoteMedia remoteMedia;

    protected MediaStream(LocalMedia localMedia, RemoteMedia remoteMedia) {
        this.localMedia = localMedia;
        this.remoteMedia = remoteMedia;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public RemoteMedia getRemoteMedia() {
        return remoteMedia;
    }

    public String getDirection() {
        if (localMedia != null && remoteMedia != null) {
            return "sendrecv";
        }
        return localMedia != null ? "sendonly" : remoteMedia != null ? "recvonly" : "inactive";
    }

    public abstract String getKind();

    boolean getSendMuted() {
        return localMedia != null && (this instanceof AudioStream ? localMedia.getAudioMuted() : localMedia.getVideoMuted());
    }

    boolean getReceiveMuted() {
        return remoteMedia != null && (this instanceof AudioStream ? remoteMedia.getAudioMuted() : remoteMedia.getVideoMuted());
    }
}
