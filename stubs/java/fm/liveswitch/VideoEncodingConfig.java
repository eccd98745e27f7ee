// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class VideoEncodingConfig {
    private int bitrate;
    private double frameRate;
    private double scale = 1.0d;
    private boolean deactivated;

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setFrameRate(double frameRate) {
        this.frameRate = frameRate;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setDeactivated(boolean deactivated) {
        this.deactivated = deactivated;
    }
}
