// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class VideoStream extends MediaStream {
    public VideoStream(LocalMedia localMedia, RemoteMedia remoteMedia) {
        super(localMedia, remoteMedia);
    }

    public VideoStream(LocalMedia localMedia) {
        super(localMedia, null);
    }

    public VideoStream(RemoteMedia remoteMedia) {
        super(null, remoteMedia);
    }

    @Override
    public String getKind() {
        return "video";
    }
}
