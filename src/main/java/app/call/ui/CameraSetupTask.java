package app.call.ui;

import android.hardware.camera2.CaptureRequest;
import android.view.View;

import com.prireza.tmu.MainActivity;
import com.prireza.tmu.streaming.Camera2SourceTony;

// Saves the calibration, shows the room layout again and resets the camera preview state
public class CameraSetupTask implements Runnable {
    public final MainActivity activity;
    public CameraSetupTask(MainActivity act) { this.activity = act; }

    @Override
    public void run() {
        // A failed calibration save is only printed, so the layouts below still switch back to the
        // room view.
        try { MainActivity.saveCameraCalibration(activity); } catch (Exception ex) { ex.printStackTrace(); }
        activity.confRoomLayout.setVisibility(View.VISIBLE);
        activity.calibrationLayout.setVisibility(View.INVISIBLE);
        try {
            // Preview surface and running flag are cleared before the request is applied; any
            // exception in this block is printed and the rest skipped.
            Camera2SourceTony.previewSurface = null;
            Camera2SourceTony.running = false;
            Camera2SourceTony.savedScreenShare = activity.screenSharePrevious;
            // Turn auto white balance off where the camera lists that mode
            if (activity.cameraExposureRange.values != null && MainActivity.containsValue(activity.cameraExposureRange.values, 0)) {
                Camera2SourceTony.requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF);
            }
            // The builder is applied whether or not the white balance key was changed above.
            activity.callManager.sessionController.applyRequest(Camera2SourceTony.requestBuilder, false);
        } catch (Exception ex) { ex.printStackTrace(); }
    }
}
