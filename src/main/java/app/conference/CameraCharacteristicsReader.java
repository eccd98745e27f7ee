/*
 * Holds four camera2 characteristics copied from a CameraCharacteristics: the exposure
 * compensation range, the available auto-white-balance modes, whether AWB lock is available, and
 * the supported hardware level.
 */
package app.conference;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public class CameraCharacteristicsReader {
    public int[] awbModes;
    public Boolean awbLockAvailable;
    public Range<Integer> exposureRange;
    public Integer hardwareLevel;

    /**
     * Each call overwrites all four fields. A field is null when the device does not report that
     * key.
     */
    public void readCharacteristics(CameraCharacteristics characteristics) {
        this.exposureRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        this.awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        this.awbLockAvailable = characteristics.get(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE);
        this.hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    }
}
