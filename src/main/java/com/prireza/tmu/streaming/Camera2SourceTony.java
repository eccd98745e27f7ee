/*
 * Feeds a Camera2 preview into the tile's TextureView as a LiveSwitch video source. doStart
 * registers this object as the texture listener and opens the camera at once if the texture is
 * ready, else onSurfaceTextureAvailable opens it later; onOpened then calls startPreview, which
 * builds the request, lets the Camera2SourceListener adjust it and repeats it once the session is
 * configured. doStop closes the session before the device, while a destroyed texture closes only
 * the session. The static builder and calibration readings are shared by every instance, so the
 * builder belongs to the most recent startPreview.
 */
package com.prireza.tmu.streaming;

import app.conference.CameraCharacteristicsReader;
import app.conference.VideoPreviewView;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.RggbChannelVector;
import android.view.Surface;
import android.view.TextureView;
import android.widget.ImageView;

import fm.liveswitch.Future;
import fm.liveswitch.Log;
import fm.liveswitch.VideoConfig;
import fm.liveswitch.VideoSource;
import fm.liveswitch.android.Camera2SourceListener;

import java.util.Collections;

/**
 * Camera2 video source that previews into a VideoPreviewView's TextureView. The camera (the front
 * one, else the first) opens once the texture is available. The capture request and the
 * calibration state are static, shared with the activity's calibration.
 */
public class Camera2SourceTony extends VideoSource implements TextureView.SurfaceTextureListener {
    /**
     * Overwritten by each startPreview; code that edits it must pass it back through
     * updatePreview, since the session only holds a built copy.
     */
    public static CaptureRequest.Builder previewRequestBuilder;
    /**
     * Written by the tracking capture callback from each result, and becomes null when a result
     * carries no gains.
     */
    public static RggbChannelVector whiteBalanceGains;
    /**
     * Keeps its last non-null reading; it is 0 before any tracked capture.
     */
    public static int exposureCompensation;
    public static boolean swisTwitEnabled;
    public static boolean calibrating;
    public static ImageView calibrationView;
    public static boolean previewEnabled;
    public static boolean remoteFullScreen;
    public static boolean handDetectionEnabled;
    public static boolean handMaskEnabled;

    public Camera2SourceListener listener;
    public CameraCharacteristicsReader capabilities;
    public CameraManager cameraManager;
    public String cameraId;
    public final VideoPreviewView preview;
    public final VideoConfig config;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;

    public Camera2SourceTony(VideoPreviewView preview, VideoConfig config) {
        this.preview = preview;
        this.config = config;
        // The camera service is taken from the preview view's context, so the preview must exist
        // before the source.
        this.cameraManager = (CameraManager) preview.view.getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // The first id is always taken, then replaced by each front-facing one: for ids 0
                // (back) and 1 (front) the result is 1, with no front camera it stays at the first
                // id, and with two front cameras the later one wins.
                if (cameraId == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)) {
                    cameraId = id;
                }
            }
        } catch (CameraAccessException e) {
            // If the id list cannot be read, cameraId stays null and doStart never opens a camera.
            e.printStackTrace();
        }
    }

    @Override
    protected Future<Object> doStart() {
        if (cameraId != null) {
            preview.textureView.setSurfaceTextureListener(this);
            // The texture may already exist when the source starts, and then
            // onSurfaceTextureAvailable will not fire for it, so the camera is opened here.
            if (preview.textureView.isAvailable()) {
                openCamera();
            }
        }
        return super.doStart();
    }

    @Override
    protected Future<Object> doStop() {
        // The session is closed before the device it was created on.
        stopPreview();
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        return super.doStop();
    }

    public void openCamera() {
        try {
            // With a null handler the device callbacks run on the calling thread's looper.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // On disconnect, and likewise on error, the device is closed and cleared, so
                    // the next onSurfaceTextureAvailable takes the openCamera path again.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the preview request on the texture and opens a capture session that repeats it.
     */
    public void startPreview() {
        // Both the device and the texture are needed; whichever arrives last, onOpened or
        // onSurfaceTextureAvailable, calls this again and gets through.
        if (cameraDevice == null || !preview.textureView.isAvailable()) {
            return;
        }
        try {
            SurfaceTexture texture = preview.textureView.getSurfaceTexture();
            // The texture buffer takes the configured video size so the camera output matches it.
            texture.setDefaultBufferSize(config.getWidth(), config.getHeight());
            Surface surface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            // The listener can change the builder here, before the session exists; its changes
            // reach the first repeating request made in onConfigured.
            listener.onCameraRequestBuilder(previewRequestBuilder);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    captureSession = session;
                    listener.onCameraCaptureSession(session);
                    updatePreview(previewRequestBuilder, false);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.error("Camera capture session could not be configured.");
                }
            }, new android.os.Handler(android.os.Looper.myLooper()));
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
    }

    /**
     * Repeats the given request in the preview. With trackResults, every completed capture records
     * its white balance gains and exposure compensation, which the calibration saves.
     */
    public void updatePreview(CaptureRequest.Builder builder, boolean trackResults) {
        if (captureSession == null) {
            return;
        }
        try {
            // Without tracking no callback is attached, so the static readings stop changing.
            captureSession.setRepeatingRequest(builder.build(), !trackResults ? null : new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    whiteBalanceGains = result.get(CaptureResult.COLOR_CORRECTION_GAINS);
                    Integer compensation = result.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
                    // A result without compensation leaves the previous value in place.
                    if (compensation != null) {
                        exposureCompensation = compensation;
                    }
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A device still open after its texture was recreated only needs a new session.
        if (cameraDevice == null) {
            openCamera();
        } else {
            startPreview();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopPreview();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
