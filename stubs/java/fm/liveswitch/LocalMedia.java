// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

/** This device's media. start() and stop() resolve with the media itself. */
public class LocalMedia extends Media {
    private volatile boolean started;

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
        super.destroy();
    }
}
