// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class NullableLong {
    private final Long value;

    public NullableLong() {
        this.value = null;
    }

    public boolean getHasValue() {
        return value != null;
    }

    public long getValue() {
        return value;
    }
}
