// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class DataStream {
    private final DataChannel channel;

    public DataStream(DataChannel channel) {
        this.channel = channel;
    }

    public DataChannel getChannel() {
        return channel;
    }
}
