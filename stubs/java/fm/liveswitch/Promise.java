// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class Promise<T> extends Future<T> {
    public Promise() {
    }

    public boolean resolve(T result) {
        return complete(result, null);
    }

    public boolean reject(Exception exception) {
        return complete(null, exception == null ? new Exception("Rejected.") : exception);
    }
}
