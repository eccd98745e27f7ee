package app.conference;

/**
 * Holds the conference for the local media's audio-level callback.
 */
public class VolumeListenerHost {
    public final Conference conference;

    public VolumeListenerHost(Conference conference) {
        this.conference = conference;
    }
}
