// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

/** Echo cancellation: subclasses make the playback sink and the processor; the processor is made once, on first use. */
public abstract class AecContext {
    private AecPipe processor;

    public AecContext() {
    }

    public abstract AudioSink createOutputMixerSink(AudioConfig config);

    public abstract AecPipe createProcessor();

    public synchronized AecPipe getProcessor() {
        if (processor == null) {
            processor = createProcessor();
        }
        return processor;
    }

    public synchronized void destroy() {
        if (processor != null) {
            processor.destroy();
            processor = null;
        }
    }
}
