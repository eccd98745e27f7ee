/*
 * Frame callback for a peer's remote view. While the state's firstFrame flag is set, it reads the
 * incoming buffer's size and computes a LayoutFrame that fits the buffer inside the view with
 * Contain scaling. It then clears the flag so later frames are skipped.
 */
package app.conference;

import android.view.View;

import fm.liveswitch.IAction1;
import fm.liveswitch.LayoutFrame;
import fm.liveswitch.LayoutScale;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFrame;

public class FrameSizeUpdater implements IAction1 {
    public final PeerViewState viewState;
    public final View view;

    public FrameSizeUpdater(PreviewFrameHost previewFrameHost, PeerViewState viewState, View view) {
        this.viewState = viewState;
        this.view = view;
    }

    // Only the first received frame is measured.
    @Override
    public void invoke(Object obj) {
        VideoFrame videoFrame = (VideoFrame) obj;
        // Any exception is swallowed. If it happens before firstFrame is cleared, for example
        // because there is no buffer, the flag stays set and the next frame is tried again.
        try {
            if (this.viewState.firstFrame.booleanValue()) {
                VideoBuffer videoBuffer = videoFrame.getLastBuffer();
                this.viewState.info.getUserAlias();
                videoBuffer.getWidth();
                videoBuffer.getHeight();
                // The flag is cleared before the scaling call, so a failure there does not lead to
                // a retry on later frames.
                this.viewState.firstFrame = Boolean.valueOf(false);
                // Contain keeps the buffer's aspect ratio inside the view's bounds, so a 640x480
                // buffer yields a 4:3 frame no larger than the view.
                LayoutFrame scaledFrame = LayoutFrame.getScaledFrame(LayoutScale.Contain, this.view.getWidth(), this.view.getHeight(), videoBuffer.getWidth(), videoBuffer.getHeight());
                this.viewState.info.getUserAlias();
                this.view.getWidth();
                this.view.getHeight();
                this.viewState.info.getUserAlias();
                scaledFrame.getWidth();
                scaledFrame.getHeight();
            }
        } catch (Exception ignored) {
        }
    }
}
