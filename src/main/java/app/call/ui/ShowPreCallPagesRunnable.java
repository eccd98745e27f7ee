/*
 * Shows the pre-call screens after sign-in. It hides login and in-call views, then picks the
 * make-call or join-call page from whether a join token is held. It sets the side-menu avatar,
 * highlights the call button, may open the forgot-password dialog, resets the schedule form and
 * dismisses the loading dialog.
 */
package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.bumptech.glide.Glide;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

public class ShowPreCallPagesRunnable implements Runnable {
    public final MainActivity activity;
    public final Payload payload;
    public final String code;
    public ShowPreCallPagesRunnable(MainActivity activity, Payload payload, String code) { this.activity = activity; this.payload = payload; this.code = code; }
    @Override public void run() {
        activity.loginLayout.setVisibility(View.INVISIBLE);
        activity.inCallButtonRow2Layout.setVisibility(View.INVISIBLE);
        activity.confRoomLayout.setVisibility(View.VISIBLE);
        // A held join token pre-fills the join code field and shows the join page instead of the
        // make-call page.
        if (activity.joinToken == null || activity.joinToken.isEmpty()) {
            activity.makeCallLayout.setVisibility(View.VISIBLE);
        } else {
            activity.joinCallCodeEditText.setText(activity.joinToken);
            activity.joinCallLayout.setVisibility(View.VISIBLE);
        }
        activity.preCallMenuLayout.setVisibility(View.VISIBLE);
        activity.inCallMenuLayout.setVisibility(View.INVISIBLE);
        activity.setInCallChromeHidden(true);
        // The empty check reads the payload's profile, while the image that Glide loads comes from
        // activity.accountProfile. With no URL, the bundled user icon is shown.
        if ((payload.AccountProfile.getavatar_url() == null) || payload.AccountProfile.getavatar_url().isEmpty()) {
            activity.sideMenuProfileImage.setImageResource(R.drawable.ic_user);
        } else {
            Glide.with(activity).load(activity.accountProfile.getavatar_url()).into(activity.sideMenuProfileImage);
        }
        activity.sideMenuLayout.setVisibility(View.VISIBLE);
        activity.sideMenuProfileImage.setVisibility(View.VISIBLE);
        activity.sideMenuLogoutButton.setVisibility(View.VISIBLE);
        // All three side-menu backgrounds are cleared first, so only the call button ends up with
        // the selected shape.
        activity.sideMenuCallButton.setBackgroundResource(0);
        activity.sideMenuProfileImage.setBackgroundResource(0);
        activity.sideMenuContactsButton.setBackgroundResource(0);
        activity.sideMenuCallButton.setBackgroundResource(R.drawable.button_shape1);
        // Any non-null code opens the forgot-password dialog at its third part, even an empty
        // one.
        if (code != null) {
            activity.forgotPasswordDialog.part1Layout.setVisibility(View.INVISIBLE);
            activity.forgotPasswordDialog.part2Layout.setVisibility(View.INVISIBLE);
            activity.forgotPasswordDialog.part3Layout.setVisibility(View.VISIBLE);
            activity.forgotPasswordDialog.show();
        }
        // The schedule form is reset before the loading dialog is dismissed, at the end of the
        // update.
        MainActivity.resetScheduleCallForm(activity);
        activity.loadingDialog.dismiss();
    }
}
