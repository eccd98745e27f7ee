// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.concurrent.CopyOnWriteArrayList;

/** A source of video frames; subclasses start and stop the device in doStart()/doStop(). */
public class VideoSource {
    private volatile boolean started;
    private final CopyOnWriteArrayList<IAction1<VideoFrame>> onRaiseFrame = new CopyOnWriteArrayList<>();

    public VideoSource() {
    }

    protected Future<Object> doStart() {
        Promise<Object> promise = new Promise<>();
        promise.resolve(null);
        return promise;
    }

    protected Future<Object> doStop() {
        Promise<Object> promise = new Promise<>();
        promise.resolve(null);
        return promise;
    }

    public Future<Object> start() {
        return doStart().then(result -> {
            started = true;
        });
    }

    public Future<Object> stop() {
        return doStop().then(result -> {
            started = false;
        });
    }

    public boolean getIsStarted() {
        return started;
    }

    public void addOnRaiseFrame(IAction1<VideoFrame> action) {
        onRaiseFrame.add(action);
    }

    public void raiseFrame(VideoFrame frame) {
        for (IAction1<VideoFrame> action : onRaiseFrame) {
            action.invoke(frame);
        }
    }
}
