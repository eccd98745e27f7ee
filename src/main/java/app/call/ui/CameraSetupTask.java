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
            // Calibration view and flag are cleared before the request is applied; any
            // exception in this block is printed and the rest skipped.
            Camera2SourceTony.calibrationView = null;
            Camera2SourceTony.calibrating = false;
            Camera2SourceTony.swisTwitEnabled = activity.swisTwitStateBeforeCalibration;
            // Turn auto white balance off where the camera lists that mode
            if (activity.cameraCapabilities.awbModes != null && MainActivity.containsValue(activity.cameraCapabilities.awbModes, CaptureRequest.CONTROL_AWB_MODE_OFF)) {
                Camera2SourceTony.previewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF);
            }
            // The builder is applied whether or not the white balance key was changed above.
            activity.callManager.cameraSource.updatePreview(Camera2SourceTony.previewRequestBuilder, false);
        } catch (Exception ex) { ex.printStackTrace(); }
    }
}
