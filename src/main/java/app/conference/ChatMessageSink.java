package app.conference;

/**
 * The chat message listener that messages are delivered to.
 */
public interface ChatMessageSink extends IChatMessageListener {
}
