/*
 * Turns one video frame into a preview image. It takes the frame's last buffer and runs it through
 * the conference's frameProcessor. It copies the resulting bytes into conference.mat, converts
 * that into an ARGB_8888 bitmap and, when previewing is on, shows it in previewImage.
 */
package app.conference;

import android.graphics.Bitmap;

import com.prireza.tmu.streaming.Camera2SourceTony;

import fm.liveswitch.DataBuffer;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFrame;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class FrameBitmapRenderer implements Runnable {

    public final VideoFrameProcessor holder;
    public final VideoFrame frame;

    public FrameBitmapRenderer(VideoFrameProcessor holder, VideoFrame videoFrame) {
        this.holder = holder;
        this.frame = videoFrame;
    }

    @Override
    public void run() {
        try {
            // If any link in the chain is null (frame, buffer, processed buffer, its data buffer
            // or its bytes), the run ends without drawing, and the previous preview image stays in
            // place.
            if (this.frame == null) {
                return;
            }
            VideoBuffer videoBuffer = this.frame.getLastBuffer();

            if (videoBuffer == null) {
                return;
            }

            // From here on, the size and bytes come from the processed buffer, not the original
            // one.
            VideoBuffer processed = holder.conference.frameProcessor.processBuffer(videoBuffer).getResult();
            if (processed == null) {
                return;
            }

            DataBuffer dataBuffer = processed.getDataBuffer();
            if (dataBuffer == null) {
                return;
            }

            byte[] data = dataBuffer.getData();
            if (data == null) {
                return;
            }

            // Data is read as 4 bytes per pixel (CV_8UC4), so a 640x480 frame needs 1,228,800
            // bytes. conference.mat is replaced on every frame, and the last frame's native memory
            // is released first.
            if (this.holder.conference.mat != null) this.holder.conference.mat.release();
            this.holder.conference.mat = new Mat(processed.getHeight(), processed.getWidth(), CvType.CV_8UC4);
            this.holder.conference.mat.put(0, 0, data);

            // The bitmap takes the same width and height as mat, because matToBitmap needs the two
            // sizes to match. With a 640x480 frame, both are 640 wide and 480 high.
            Bitmap bmp = Bitmap.createBitmap(processed.getWidth(), processed.getHeight(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(this.holder.conference.mat, bmp);

            // The conversion runs even when previewing is off, so conference.mat still holds the
            // newest frame. Only the display step is gated.
            if (Camera2SourceTony.previewEnabled) {
                this.holder.conference.previewImage.setImageBitmap(bmp);
            }
        } catch (Exception ex) {
            // A frame that fails to render is skipped.
        }
    }
}
