package app.conference;

/**
 * Holds the conference for the client's register and re-register callbacks.
 */
public class ChannelCallbacks {
    public final Conference conference;

    public ChannelCallbacks(Conference conference) {
        this.conference = conference;
    }
}
