// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class NullableInteger {
    private final Integer value;

    public NullableInteger() {
        this.value = null;
    }

    public boolean getHasValue() {
        return value != null;
    }

    public int getValue() {
        return value;
    }
}
