/*
 * Wraps a remote participant's media: the constructor mutes audio and video as the flags say, then
 * builds a tile around a new TextureView with VideoPreviewView.createTile and sends clicks on the
 * tile to the listener.
 */
package app.conference;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import fm.liveswitch.AecContext;
import fm.liveswitch.RemoteMedia;

/**
 * A remote participant's media and its tile in the room.
 */
public class Peer extends RemoteMedia implements PreviewFrameHost {
    public final TextureView textureView;
    public final FrameLayout view;

    public Peer(Context context, ActivityConferenceRootView rootView, AecContext aecContext, boolean disableAudio, boolean disableVideo, View.OnClickListener listener) {
        setAudioMuted(disableAudio);
        setVideoMuted(disableVideo);
        this.textureView = new TextureView(context);
        this.view = VideoPreviewView.createTile(context, this.textureView);
        this.view.setOnClickListener(listener);
    }

    /**
     * Returns the whole tile, icons and overlay included, so callers can look its children up by
     * tag.
     */
    @Override
    public FrameLayout getView() {
        return view;
    }
}
