/*
 * Local conference media that captures video through a Camera2SourceTony, drawing into a
 * VideoPreviewView at 320x240 and 12 fps. The constructor builds the preview and, when simulcast
 * is on, sets three video encodings before calling the base initialize. createVideoSource reads
 * preview and videoConfig, so both must be set by then. The created source is kept in
 * cameraSource, and getView returns the preview's view.
 */
package app.conference;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.View;

import com.prireza.tmu.streaming.Camera2SourceTony;

import fm.liveswitch.LayoutScale;
import fm.liveswitch.VideoConfig;
import fm.liveswitch.VideoEncodingConfig;
import fm.liveswitch.VideoSource;
import fm.liveswitch.ViewSink;
import fm.liveswitch.android.Camera2SourceListener;

public class CameraConferenceSession extends ConferenceLocalMedia {
    public Camera2SourceTony cameraSource;
    public VideoPreviewView preview;
    /**
     * Capture size and frame rate passed to the camera source: 320 by 240 pixels at 12 frames per
     * second.
     */
    public VideoConfig videoConfig = new VideoConfig(320, 240, 12.0d);

    @Override
    public VideoSource createVideoSource() {
        Camera2SourceTony camera2SourceTony = new Camera2SourceTony(this.preview, this.videoConfig);
        this.cameraSource = camera2SourceTony;
        // Both listener callbacks are empty, so the capture session and request builders are left
        // as the camera source sets them up.
        camera2SourceTony.listener = new Camera2SourceListener() {
            @Override
            public void onCameraCaptureSession(CameraCaptureSession cameraCaptureSession) {
            }

            @Override
            public void onCameraRequestBuilder(CaptureRequest.Builder builder) {
            }
        };
        return this.cameraSource;
    }

    @Override
    public Object getView() {
        return this.preview.view;
    }

    @Override
    public ViewSink<View> createViewSink() {
        // Returns null, so this class supplies no view sink; the local picture is exposed through
        // getView.
        return null;
    }

    public CameraConferenceSession(Activity activity, Context context, boolean enableSoftwareH264, boolean disableAudio, boolean disableVideo, EchoCancellationContext echoCancellationContext, boolean enableSimulcast) {
        super(context, enableSoftwareH264, disableAudio, disableVideo, echoCancellationContext);
        this.context = context;
        this.preview = new VideoPreviewView(activity, context, LayoutScale.Contain);
        // Three simulcast layers: full scale at bitrate 1024 and 30 fps, half scale at 512 and 15
        // fps, and quarter scale at 256 and 7.5 fps, which starts deactivated.
        if (enableSimulcast) {
            VideoEncodingConfig[] videoEncodingConfigs = {new VideoEncodingConfig(), new VideoEncodingConfig(), new VideoEncodingConfig()};
            videoEncodingConfigs[0].setBitrate(1024);
            videoEncodingConfigs[0].setFrameRate(30.0d);
            videoEncodingConfigs[1].setBitrate(512);
            videoEncodingConfigs[1].setFrameRate(15.0d);
            videoEncodingConfigs[1].setScale(0.5d);
            videoEncodingConfigs[2].setDeactivated(true);
            videoEncodingConfigs[2].setBitrate(256);
            videoEncodingConfigs[2].setFrameRate(7.5d);
            videoEncodingConfigs[2].setScale(0.25d);
            setVideoEncodings(videoEncodingConfigs);
        }
        // Called last, so the preview and any simulcast encodings are already in place when the
        // base class initializes.
        super.initialize();
    }
}
