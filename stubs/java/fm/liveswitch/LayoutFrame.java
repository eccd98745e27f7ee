// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class LayoutFrame {
    private final int width;
    private final int height;

    public LayoutFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The frame of an inner size scaled into an outer size: Contain fits it inside,
     * Cover fills the outer size (overflowing it), Stretch takes the outer size.
     */
    public static LayoutFrame getScaledFrame(LayoutScale scale, int outerWidth, int outerHeight, int innerWidth, int innerHeight) {
        if (scale == LayoutScale.Stretch || innerWidth <= 0 || innerHeight <= 0) {
            return new LayoutFrame(outerWidth, outerHeight);
        }
        double sx = (double) outerWidth / innerWidth;
        double sy = (double) outerHeight / innerHeight;
        double s = scale == LayoutScale.Contain ? Math.min(sx, sy) : Math.max(sx, sy);
        int width = (int) Math.round(innerWidth * s);
        int height = (int) Math.round(innerHeight * s);
        return new LayoutFrame(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
