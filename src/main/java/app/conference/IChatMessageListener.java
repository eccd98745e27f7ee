package app.conference;

/**
 * Receives chat messages that arrive over the media channel.
 */
public interface IChatMessageListener {
}
