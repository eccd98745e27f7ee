// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class EncodingInfo {
    public void setBitrate(int bitrate) {
    }

    public void setFrameRate(double frameRate) {
    }

    public void setSize(Size size) {
    }
}
