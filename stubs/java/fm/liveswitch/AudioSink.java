// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class AudioSink {
    private final AudioConfig config;

    public AudioSink(AudioConfig config) {
        this.config = config;
    }

    public void destroy() {
    }
}
