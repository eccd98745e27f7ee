/*
 * Runnable that finishes a profile update on screen: it closes the loading dialog, confirms with a
 * long toast and refreshes the side menu avatar.
 */
package app.call.ui;

import android.widget.Toast;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.bumptech.glide.Glide;
import com.prireza.tmu.MainActivity;

// Dismisses loadingDialog, shows "Profile has been updated" toast, loads avatar into sideMenuProfileImage
public class ProfileUpdatedTask implements Runnable {
    public final MainActivity activity;
    public final Payload payload;

    public ProfileUpdatedTask(MainActivity act, Payload payload) {
        this.activity = act;
        this.payload = payload;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Profile has been updated", Toast.LENGTH_LONG).show();
        // A non-empty avatar URL in the reply gates the load, but the URL that is loaded comes
        // from the activity's accountProfile, not from the payload.
        if (payload.AccountProfile.getavatar_url() != null && !payload.AccountProfile.getavatar_url().isEmpty()) {
            Glide.with(activity).load(activity.accountProfile.getavatar_url()).into(activity.sideMenuProfileImage);
        }
    }
}
