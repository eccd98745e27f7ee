/*
 * Shows a progress dialog with no title that the user cannot cancel. Its message TextView is found
 * in the constructor, so the text can be set before the dialog is shown.
 */
package app.call.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prireza.tmu.R;

public class LoadingDialog extends AlertDialog {

    public TextView messageText;


    public LoadingDialog(@NonNull Activity context) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.loading_progressbar);
        this.setCancelable(false);
        this.messageText = findViewById(R.id.loadingDialogTextView);
    }

    /**
     * Does not call super.onCreate, so AlertDialog's own setup is skipped and the view comes only
     * from the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }
}
