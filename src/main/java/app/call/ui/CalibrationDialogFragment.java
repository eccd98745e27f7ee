/*
 * Runs a camera calibration wizard as a chain of dialog fragments. The "myDialogId" argument
 * indexes the title and message arrays, and each button press dismisses the current fragment and
 * shows a new one with the next id and button labels. The positive button moves 1→2→3→5 (and 4→5),
 * and on 5 it queues camera setup. The negative button locks auto white balance on 2 and toggles
 * hand detection by moving between 3 and 4. Screens share state through static flags and the
 * capture builder on Camera2SourceTony, and through the activity they reach by casting host to
 * MainActivity.CalibrationDialogListener. The window is made non-modal so touches outside it reach
 * the activity.
 */
package app.call.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;
import com.prireza.tmu.streaming.Camera2SourceTony;

public class CalibrationDialogFragment extends DialogFragment {
    /**
     * Both button handlers cast host to MainActivity.CalibrationDialogListener, so a host of any
     * other type throws ClassCastException on the first click. Nothing in this class calls
     * onPositiveResponse.
     */
    public interface CalibrationHost {
        void onPositiveResponse(int dialogId);
    }

    public CalibrationHost host;
    /**
     * onCreateDialog overwrites this with the argument value. Ids 0 and 6 map to blank title and
     * message entries.
     */
    public int dialogId = 0;

    /**
     * Indexed directly by dialogId, so an id outside 0..6 throws ArrayIndexOutOfBoundsException.
     * The wizard itself uses only ids 1 to 5.
     */
    public String titles[] = {
            "",
            "Calibration of Nimbus",
            "Colour Calibration",
            "White Background",
            "Exposure Calibration",
            "Calibration Complete",
            ""
    };

    public String messages[] = {
            "",
            "Camera configuration, including colour and exposure, " +
            "will be calibrated for the best performance of hand detection.",

            "Target this floating window on calibration sheet of Nimbus, " +
            "and click [Calibrate] button once only. After that, " +
            "click [Next] button to continue.",

            "Search for a background for hand detection, which should " +
            "NOT include skin-color items. We recommend Wall or Calibration Sheet " +
            "for the background. After background is selected, click [Hand] button " +
            "for hand detection.",

            "Fine-tune the performance of hand detection with the " +
            "exposure slider. Next, click [Next] button to finish the " +
            "calibration. Click [Back] button if you would like to use a " +
            "different background.",

            "Calibration is now complete.",

            ""
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The arguments Bundle must be set before the dialog is created, or getArguments() returns
        // null and this throws. A missing key gives id 0, which means a blank screen.
        dialogId = getArguments().getInt("myDialogId");
        String yesButtonText = getArguments().getString("yesButtonText");
        String noButtonText = getArguments().getString("noButtonText");



        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Dialog);
        builder.setTitle(titles[dialogId]);
        builder.setMessage(messages[dialogId]);

        // A null or empty label leaves that button out of the dialog. Screen 5, for example, gets
        // only "Done".
        if (yesButtonText != null && !yesButtonText.isEmpty()) {
            // The click listener is intentionally empty. The View listener set in onShow replaces
            // the dialog's own handler, and that replacement is what stops a press from closing
            // the dialog.
            builder.setPositiveButton(yesButtonText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }

            });
        }

        if (noButtonText != null && !noButtonText.isEmpty()) {
            builder.setNegativeButton(noButtonText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }

            });
        }

        final AlertDialog dialog = builder.create();



        // An alpha of 90 out of 255 gives a black backdrop of about 35% opacity, so the camera
        // preview stays visible behind the text.
        Drawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(90);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);

        // the button handlers are replaced after showing so a click does not auto-dismiss the dialog
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);


                // Each branch dismisses this fragment before showing the next one, so only one
                // calibration screen is on screen at a time. None of the new fragments can be
                // cancelled with Back.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CalibrationDialogFragment fragment = CalibrationDialogFragment.this;
                        CalibrationHost host = fragment.host;
                        int dialogId = fragment.dialogId;
                        MainActivity.CalibrationDialogListener listener = (MainActivity.CalibrationDialogListener) host;
                        Bundle bundle = new Bundle();

                        // advance to the next calibration screen
                        if (dialogId == 1) {
                            fragment.dismiss();
                            bundle.putInt("myDialogId", 2);
                            bundle.putString("noButtonText", "Lock AWB");
                            bundle.putString("yesButtonText", "Next");
                            CalibrationDialogFragment next = new CalibrationDialogFragment();
                            // Each new screen takes its host from the activity's
                            // calibrationListener, not from this fragment.
                            next.host = listener.activity.calibrationListener;
                            next.setArguments(bundle);
                            next.setCancelable(false);
                            next.show(listener.activity.fragmentManager, "screen2");
                        } else if (dialogId == 2) {
                            fragment.dismiss();
                            bundle.putInt("myDialogId", 3);
                            bundle.putString("noButtonText", "Hand");
                            bundle.putString("yesButtonText", "Next");
                            CalibrationDialogFragment next = new CalibrationDialogFragment();
                            next.host = listener.activity.calibrationListener;
                            next.setArguments(bundle);
                            next.setCancelable(false);
                            next.show(listener.activity.fragmentManager, "screen3");
                        } else if (dialogId == 3 || dialogId == 4) {
                            fragment.dismiss();
                            bundle.putInt("myDialogId", 5);
                            bundle.putString("yesButtonText", "Done");
                            CalibrationDialogFragment next = new CalibrationDialogFragment();
                            next.host = listener.activity.calibrationListener;
                            next.setArguments(bundle);
                            next.setCancelable(false);
                            next.show(listener.activity.fragmentManager, "screen5");
                            // Screens 3 and 4 both go straight to the completion screen. The
                            // completion task is queued on the UI thread after that screen has
                            // been shown.
                            listener.activity.runOnUiThread(new CalibrationCompleteRunnable(listener));
                        } else if (dialogId == 5) {
                            fragment.dismiss();
                            MainActivity activity = listener.activity;
                            // The final "Done" closes the wizard without opening another dialog
                            // and queues camera setup on the UI thread.
                            activity.runOnUiThread(new CameraSetupTask(activity));
                        }
                    }
                });

                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CalibrationDialogFragment fragment = CalibrationDialogFragment.this;
                        CalibrationHost host = fragment.host;
                        int dialogId = fragment.dialogId;
                        MainActivity.CalibrationDialogListener listener = (MainActivity.CalibrationDialogListener) host;
                        Bundle bundle = new Bundle();

                        // "Lock AWB" on screen 2 does not dismiss, so the user stays on that
                        // screen. The lock is applied only when the shared static capture builder
                        // exists. It is written into that builder and then pushed to the camera
                        // source.
                        if (dialogId == 2) {
                            // lock the auto white balance
                            if (Camera2SourceTony.previewRequestBuilder != null) {
                                // Writing the lock into the shared builder keeps it in force for
                                // every later preview request built from it. Pushing the builder
                                // to the camera source applies it right away. The screen stays
                                // open, so the user can press "Next" afterwards.
                                Camera2SourceTony.previewRequestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, Boolean.TRUE);
                                listener.activity.callManager.cameraSource.updatePreview(Camera2SourceTony.previewRequestBuilder, true);
                            }
                        } else if (dialogId == 3) {
                            // start hand detection and go to exposure calibration
                            listener.activity.exposureSeekBar.setVisibility(View.VISIBLE);
                            // These static flags switch hand detection and the mask on for the
                            // camera source as a whole. They stay on until screen 4's "Back"
                            // clears them.
                            Camera2SourceTony.handDetectionEnabled = true;
                            Camera2SourceTony.handMaskEnabled = true;
                            fragment.dismiss();
                            bundle.putInt("myDialogId", 4);
                            bundle.putString("noButtonText", "Back");
                            bundle.putString("yesButtonText", "Next");
                            CalibrationDialogFragment next = new CalibrationDialogFragment();
                            next.host = listener.activity.calibrationListener;
                            next.setArguments(bundle);
                            next.setCancelable(false);
                            next.show(listener.activity.fragmentManager, "screen4");
                            listener.activity.exposureSeekBar.setVisibility(View.VISIBLE);
                        } else if (dialogId == 4) {
                            // stop hand detection and go back to background selection
                            Camera2SourceTony.handDetectionEnabled = false;
                            Camera2SourceTony.handMaskEnabled = false;
                            fragment.dismiss();
                            listener.activity.exposureSeekBar.setVisibility(View.INVISIBLE);
                            bundle.putInt("myDialogId", 3);
                            bundle.putString("noButtonText", "Hand");
                            bundle.putString("yesButtonText", "Next");
                            CalibrationDialogFragment next = new CalibrationDialogFragment();
                            next.host = listener.activity.calibrationListener;
                            next.setArguments(bundle);
                            next.setCancelable(false);
                            next.show(listener.activity.fragmentManager, "screen3");
                        }
                    }
                });
            }
        });



        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // A dim amount of 0 means FLAG_DIM_BEHIND produces no visible darkening behind the dialog.
        wlp.dimAmount = 0;

        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to the windows behind it. This
        // lets the user work the camera view and the exposure slider while a screen stays open.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        window.setAttributes(wlp);

        Button buttonPositive = ((AlertDialog) this.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        Button buttonNegative = ((AlertDialog) this.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE);

        // Clearing the button backgrounds leaves only the label text drawn over the translucent
        // black window.
        buttonPositive.setBackground(null);
        buttonNegative.setBackground(null);

    }
}
