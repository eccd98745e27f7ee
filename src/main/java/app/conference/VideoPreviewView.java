/*
 * Builds video tiles. The constructor wraps a new TextureView for the local camera, and
 * createTile, which Peer also uses, stacks the video, three status icons and a hidden name overlay
 * in one FrameLayout that callers search by tag.
 */
package app.conference;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireza.tmu.R;

import fm.liveswitch.LayoutScale;

/**
 * The local view: a tile holding the camera preview.
 */
public class VideoPreviewView {
    public final TextureView textureView;
    public final FrameLayout view;

    public VideoPreviewView(Activity activity, Context context, LayoutScale scale) {
        this.textureView = new TextureView(context);
        this.view = createTile(context, this.textureView);
    }

    /**
     * A tile: the video view, the MUTEAUDIO, AUDIOENABLED and SWITCHCAMERA icons and a name
     * OVERLAY, each found by its tag.
     */
    public static FrameLayout createTile(Context context, View videoView) {
        FrameLayout tile = new FrameLayout(context);
        // Added first, so FrameLayout draws it beneath every icon and the overlay.
        tile.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The three arrays are parallel and read at the same index i, so a tag added without a
        // matching icon and gravity makes the loop throw ArrayIndexOutOfBoundsException.
        String[] tags = {"MUTEAUDIO", "AUDIOENABLED", "SWITCHCAMERA"};
        int[] icons = {R.drawable.ic_mute_microphone, R.drawable.ic_microphone_on, R.drawable.ic_video_on};
        int[] gravities = {Gravity.BOTTOM | Gravity.START, Gravity.BOTTOM | Gravity.START, Gravity.BOTTOM | Gravity.END};
        for (int i = 0; i < tags.length; i++) {
            ImageView icon = new ImageView(context);
            icon.setTag(tags[i]);
            icon.setImageResource(icons[i]);
            tile.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravities[i]));
        }
        // MUTEAUDIO and AUDIOENABLED share the bottom-start corner; hiding MUTEAUDIO leaves the
        // microphone-on icon showing at start.
        tile.findViewWithTag("MUTEAUDIO").setVisibility(View.GONE);
        TextView overlay = new TextView(context);
        overlay.setTag("OVERLAY");
        overlay.setVisibility(View.GONE);
        tile.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tile;
    }
}
