// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** Media received from a remote client; subclasses supply the view. */
public class RemoteMedia {
    private final String id = UUID.randomUUID().toString().replace("-", "");
    private volatile boolean audioMuted;
    private volatile boolean videoMuted;
    private final CopyOnWriteArrayList<IAction1<Double>> onAudioLevel = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IAction1<VideoFrame>> onVideoFrame = new CopyOnWriteArrayList<>();

    public String getId() {
        return id;
    }

    public Object getView() {
        return null;
    }

    public boolean getAudioMuted() {
        return audioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public boolean getVideoMuted() {
        return videoMuted;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.videoMuted = videoMuted;
    }

    public void addOnAudioLevel(IAction1<Double> action) {
        onAudioLevel.add(action);
    }

    protected void raiseAudioLevel(double level) {
        for (IAction1<Double> action : onAudioLevel) {
            action.invoke(level);
        }
    }

    public void addOnVideoFrame(IAction1<VideoFrame> action) {
        onVideoFrame.add(action);
    }

    protected void raiseVideoFrame(VideoFrame frame) {
        for (IAction1<VideoFrame> action : onVideoFrame) {
            action.invoke(frame);
        }
    }

    public void destroy() {
        onAudioLevel.clear();
        onVideoFrame.clear();
    }
}
