// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.concurrent.CopyOnWriteArrayList;

/** Media received from a remote client; subclasses supply the view. */
public class RemoteMedia extends Media {
    private final CopyOnWriteArrayList<IAction1<VideoFrame>> onVideoFrame = new CopyOnWriteArrayList<>();

    public Object getView() {
        return null;
    }

    public void addOnVideoFrame(IAction1<VideoFrame> action) {
        onVideoFrame.add(action);
    }

    public void destroy() {
        super.destroy();
        onVideoFrame.clear();
    }
}
