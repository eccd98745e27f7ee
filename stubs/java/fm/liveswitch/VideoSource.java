// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.concurrent.CopyOnWriteArrayList;

/** A source of video frames; subclasses start and stop the device in doStart()/doStop(). */
public class VideoSource {
    private final CopyOnWriteArrayList<IAction1<VideoFrame>> onRaiseFrame = new CopyOnWriteArrayList<>();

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
        return doStart();
    }

    public Future<Object> stop() {
        return doStop();
    }

    public void addOnRaiseFrame(IAction1<VideoFrame> action) {
        onRaiseFrame.add(action);
    }
}
