package app.call.ui.media;

/**
 * The local media that starting local media resolves with.
 */
public interface LocalMediaSession {
}
