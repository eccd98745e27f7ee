// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class AecPipe {
    private final AudioConfig config;

    public AecPipe(AudioConfig config) {
        this.config = config;
    }

    public void destroy() {
    }
}
