// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class AecPipe {
    public AecPipe(AudioConfig config) {
    }

    public void destroy() {
    }
}
