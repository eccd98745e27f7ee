/*
 * Answers the confirm dialog for a friend request to the given profile.
 */
package app.call.ui;

import android.content.DialogInterface;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.tmu.MainActivity;

public class FriendRequestClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final account_profile profile;

    public FriendRequestClickListener(MainActivity activity, account_profile profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which){
            // Confirming sends the request, clears the contacts search box and closes the dialog.
            // If any step throws, the trace is printed and the dialog stays open, because dismiss
            // is skipped.
            case DialogInterface.BUTTON_POSITIVE:
                try {
                    MainActivity.sendFriendRequest(activity, profile);

                    activity.contactsSearchEditText.setText("");

                    dialog.dismiss();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Cancelling only closes the dialog; any other button is ignored.
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
