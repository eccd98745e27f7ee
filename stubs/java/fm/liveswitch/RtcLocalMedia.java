// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

/**
 * Local media built from overridable parts: initialize() creates the video source and the view
 * sink, and the echo canceller's processor when an AecContext is given.
 */
public class RtcLocalMedia<TView> extends LocalMedia {
    private final boolean audioDisabled;
    private final boolean videoDisabled;
    private final AecContext aecContext;
    private VideoSource videoSource;
    private ViewSink<TView> viewSink;

    public RtcLocalMedia(boolean disableAudio, boolean disableVideo) {
        this(disableAudio, disableVideo, null);
    }

    public RtcLocalMedia(boolean disableAudio, boolean disableVideo, AecContext aecContext) {
        this.audioDisabled = disableAudio;
        this.videoDisabled = disableVideo;
        this.aecContext = aecContext;
    }

    protected VideoSource createVideoSource() {
        return null;
    }

    protected ViewSink<TView> createViewSink() {
        return null;
    }

    public void initialize() {
        if (!videoDisabled) {
            videoSource = createVideoSource();
            viewSink = createViewSink();
        }
        if (aecContext != null && !audioDisabled) {
            aecContext.getProcessor();
        }
    }

    /** The local view: the view sink's view, or null. */
    public Object getView() {
        return viewSink != null ? viewSink.getView() : null;
    }

    public void setVideoEncodings(VideoEncodingConfig[] videoEncodings) {
    }

    @Override
    protected Future<Object> doStart() {
        return videoSource != null ? videoSource.start() : super.doStart();
    }

    @Override
    protected Future<Object> doStop() {
        return videoSource != null ? videoSource.stop() : super.doStop();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (aecContext != null) {
            aecContext.destroy();
        }
    }
}
