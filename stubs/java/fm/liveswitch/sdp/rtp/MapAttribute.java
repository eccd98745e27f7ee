// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch.sdp.rtp;

/** An SDP "a=rtpmap:" attribute. */
public class MapAttribute {
    public MapAttribute(int payloadType, String formatName, int clockRate) {
    }
}
