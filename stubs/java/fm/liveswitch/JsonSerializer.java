// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class JsonSerializer {
    public static String serializeInteger(NullableInteger value) {
        return value == null || !value.getHasValue() ? "null" : Integer.toString(value.getValue());
    }

    public static String serializeLong(NullableLong value) {
        return value == null || !value.getHasValue() ? "null" : Long.toString(value.getValue());
    }
}
