/*
 * Handles the result of an email search and builds dialogs, so it must run on the UI thread. If
 * the reply has at least one profile, it offers to send a friend request to the first one. Both
 * dialog buttons share one FriendRequestClickListener, which is told which button was pressed.
 * With no profiles, it shows "No matches for" followed by the searched email.
 */
package app.call.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.Button;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import app.util.ProviderHelpers;

public class EmailMatchRunnable implements Runnable {

    public final MainActivity activity;

    public final Payload payload;

    public final String email;

    // constructors
    public EmailMatchRunnable(MainActivity activity, Payload payload, String email) {
        this.activity = activity;
        this.payload = payload;
        this.email = email;
    }

    @Override
    public void run() {
        // No AccountProfiles, or an empty array, falls through to the toast.
        account_profile[] profiles = payload.AccountProfiles;
        if (profiles != null && profiles.length > 0) {
            // offer to send a friend request to the first match
            account_profile profile = profiles[0];
            FriendRequestClickListener listener = new FriendRequestClickListener(activity, profile);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Email found.\nSend Friend Request?").setPositiveButton("Invite", listener)
                    .setNegativeButton("Cancel", listener);
            AlertDialog dialog = builder.create();
            dialog.show();
            // AlertDialog creates its buttons when it is shown, so styling has to come after
            // dialog.show().
            Button inviteButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            inviteButton.setBackgroundColor(Color.TRANSPARENT);
            inviteButton.setTextColor(Color.BLACK);
            cancelButton.setBackgroundColor(Color.TRANSPARENT);
            cancelButton.setTextColor(Color.BLACK);
        } else {
            activity.showMessage(ProviderHelpers.newBuilderWith("No matches for ").append(email).toString());
        }
    }
}
