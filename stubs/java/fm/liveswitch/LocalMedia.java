// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** This device's media. start() and stop() resolve with the media itself. */
public class LocalMedia {
    private final String id = UUID.randomUUID().toString().replace("-", "");
    private volatile boolean started;
    private volatile boolean audioMuted;
    private volatile boolean videoMuted;
    private final CopyOnWriteArrayList<IAction1<Double>> onAudioLevel = new CopyOnWriteArrayList<>();

    public String getId() {
        return id;
    }

    public boolean getIsStarted() {
        return started;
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

    private Future<LocalMedia> change(final boolean start) {
        final Promise<LocalMedia> promise = new Promise<>();
        if (started == start) {
            promise.resolve(this);
            return promise;
        }
        (start ? doStart() : doStop()).then(result -> {
            started = start;
            promise.resolve(LocalMedia.this);
        }, promise::reject);
        return promise;
    }

    public Future<LocalMedia> start() {
        return change(true);
    }

    public Future<LocalMedia> stop() {
        return change(false);
    }

    public void destroy() {
        if (started) {
            stop();
        }
        onAudioLevel.clear();
    }
}
