// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class Log {
    private static final String TAG = "fm.liveswitch";

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void debug(String message, Exception ex) {
        android.util.Log.d(TAG, message, ex);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void error(String message, Exception ex) {
        android.util.Log.e(TAG, message, ex);
    }
}
