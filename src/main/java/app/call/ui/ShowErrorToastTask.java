package app.call.ui;

import android.widget.Toast;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

/**
 * Class which implements Runnable to be launched on UI thread.
 */
public class ShowErrorToastTask implements Runnable {

	public final MainActivity activity;

	public final Payload payload;

	/**
	 * Creates a runnable on the given activity, for the given payload.
	 * 
	 * @param activity The activity.
	 * @param payload The payload.
	 */
	public ShowErrorToastTask(MainActivity activity, Payload payload) {
		this.activity = activity;
		this.payload = payload;
	}

	/**
	 * Touches a dialog and shows a toast, so run it on the UI thread. The payload must be
	 * non-null.
	 */
	@Override
	public void run() {

		// Dismiss the dialog.
		activity.loadingDialog.dismiss();

		// Show the error toast.
		Toast.makeText(activity, payload.ErrorMessage, Toast.LENGTH_LONG).show();
	}
}
