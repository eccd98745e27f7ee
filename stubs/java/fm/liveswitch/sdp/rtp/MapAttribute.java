// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch.sdp.rtp;

/** An SDP "a=rtpmap:" attribute. */
public class MapAttribute {
    private final int payloadType;
    private final String formatName;
    private final int clockRate;

    public MapAttribute(int payloadType, String formatName, int clockRate) {
        this.payloadType = payloadType;
        this.formatName = formatName;
        this.clockRate = clockRate;
    }

    @Override
    public String toString() {
        return "a=rtpmap:" + payloadType + " " + formatName + "/" + clockRate;
    }
}
