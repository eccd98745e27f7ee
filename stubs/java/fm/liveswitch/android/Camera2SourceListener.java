// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch.android;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public interface Camera2SourceListener {
    void onCameraCaptureSession(CameraCaptureSession session);

    void onCameraRequestBuilder(CaptureRequest.Builder builder);
}
