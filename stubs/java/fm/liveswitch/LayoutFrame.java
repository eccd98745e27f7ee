// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class LayoutFrame {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public LayoutFrame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * The frame of an inner size scaled into an outer size and centred: Contain fits it inside,
     * Cover fills the outer size (overflowing it), Stretch takes the outer size.
     */
    public static LayoutFrame getScaledFrame(LayoutScale scale, int outerWidth, int outerHeight, int innerWidth, int innerHeight) {
        if (scale == LayoutScale.Stretch || innerWidth <= 0 || innerHeight <= 0) {
            return new LayoutFrame(0, 0, outerWidth, outerHeight);
        }
        double sx = (double) outerWidth / innerWidth;
        double sy = (double) outerHeight / innerHeight;
        double s = scale == LayoutScale.Contain ? Math.min(sx, sy) : Math.max(sx, sy);
        int width = (int) Math.round(innerWidth * s);
        int height = (int) Math.round(innerHeight * s);
        return new LayoutFrame((outerWidth - width) / 2, (outerHeight - height) / 2, width, height);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
