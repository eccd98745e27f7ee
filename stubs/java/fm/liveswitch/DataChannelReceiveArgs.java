// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class DataChannelReceiveArgs {
    private final DataChannel dataChannel;
    private final String dataString;

    DataChannelReceiveArgs(DataChannel dataChannel, String dataString) {
        this.dataChannel = dataChannel;
        this.dataString = dataString;
    }

    public DataChannel getDataChannel() {
        return dataChannel;
    }

    public String getDataString() {
        return dataString;
    }
}
