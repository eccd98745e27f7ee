// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class VideoBuffer {
    private final int width;
    private final int height;
    private final DataBuffer dataBuffer;

    public VideoBuffer(int width, int height, DataBuffer dataBuffer) {
        this.width = width;
        this.height = height;
        this.dataBuffer = dataBuffer;
    }

    public DataBuffer getDataBuffer() {
        return dataBuffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
