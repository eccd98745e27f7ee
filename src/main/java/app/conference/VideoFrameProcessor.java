package app.conference;

import fm.liveswitch.Future;
import fm.liveswitch.IAction1;
import fm.liveswitch.Promise;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFrame;

/**
 * Takes each frame of the camera source to the UI thread, where FrameBitmapRenderer draws it.
 */
public class VideoFrameProcessor implements IAction1<VideoFrame> {
    public final Conference conference;

    public VideoFrameProcessor(Conference conference) {
        this.conference = conference;
    }

    @Override
    public void invoke(VideoFrame frame) {
        conference.activity.runOnUiThread(new FrameBitmapRenderer(this, frame));
    }

    /**
     * Buffers pass through as they are; the renderer reads them as RGBA, four bytes a pixel.
     */
    public Future<VideoBuffer> processBuffer(VideoBuffer buffer) {
        Promise<VideoBuffer> promise = new Promise<>();
        promise.resolve(buffer);
        return promise;
    }
}
