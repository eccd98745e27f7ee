/*
 * Hides the exposure seek bar of the activity reached through the calibration dialog listener;
 * INVISIBLE keeps the bar's layout space.
 */
package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

public class CalibrationCompleteRunnable implements Runnable {

    public final MainActivity.CalibrationDialogListener owner;

    public CalibrationCompleteRunnable(MainActivity.CalibrationDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.exposureSeekBar.setVisibility(View.INVISIBLE);
    }
}
