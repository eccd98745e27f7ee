// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class VideoFrame {
    private final VideoBuffer buffer;

    public VideoFrame(VideoBuffer buffer) {
        this.buffer = buffer;
    }

    public VideoBuffer getLastBuffer() {
        return buffer;
    }
}
