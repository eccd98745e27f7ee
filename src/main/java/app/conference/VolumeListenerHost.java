package app.conference;

/**
 * Holds the conference for the local media's audio-level callback.
 */
public class VolumeListenerHost {
    public final Conference outer;

    public VolumeListenerHost(Conference outer) {
        this.outer = outer;
    }
}
