package app.conference;

/**
 * Owner of a remote view whose frames are measured.
 */
public interface PreviewFrameHost {
}
