package app.call.ui;

import android.content.DialogInterface;

import com.prireza.tmu.MainActivity;

// Dismisses the dialog when its positive button is clicked
public class CallEndedDialogListener implements DialogInterface.OnClickListener {
    /**
     * The activity argument is not kept.
     */
    public CallEndedDialogListener(MainActivity act) {}

    @Override
    public void onClick(DialogInterface di, int which) {
        // Clicks with any other which value are ignored here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            di.dismiss();
        }
    }
}
