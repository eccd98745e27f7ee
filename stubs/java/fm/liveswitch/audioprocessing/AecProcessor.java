// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch.audioprocessing;

import fm.liveswitch.AecPipe;
import fm.liveswitch.AudioConfig;

public class AecProcessor extends AecPipe {
    private final int tailLength;

    /** tailLength: the echo path in milliseconds. */
    public AecProcessor(AudioConfig config, int tailLength) {
        super(config);
        this.tailLength = tailLength;
    }
}
