// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class AudioStream extends MediaStream {
    public AudioStream(LocalMedia localMedia, RemoteMedia remoteMedia) {
        super(localMedia, remoteMedia);
    }

    public AudioStream(LocalMedia localMedia) {
        super(localMedia, null);
    }

    public AudioStream(RemoteMedia remoteMedia) {
        super(null, remoteMedia);
    }

    @Override
    public String getKind() {
        return "audio";
    }
}
