package app.conference;

/**
 * How a conference carries media: peer connections between clients, or upstream and downstream
 * connections through the SFU.
 */
public enum ConferenceMode {
    Mesh,
    Sfu
}
