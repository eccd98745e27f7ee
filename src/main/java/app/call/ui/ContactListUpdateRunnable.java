/*
 * Loads contact profiles for one tab into the contacts adapter. When asked, it then shows a
 * contact picker over that adapter, or a toast if there are no contacts. The append flag picks
 * between appendProfiles and setProfiles.
 */
package app.call.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.tmu.MainActivity;

public class ContactListUpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean append;
    public final int tab;
    public final account_profile[] profiles;
    public final boolean showDialog;

    public ContactListUpdateRunnable(MainActivity activity, boolean append, int tab, account_profile[] profiles, boolean showDialog) {
        this.activity = activity;
        this.append = append;
        this.tab = tab;
        this.profiles = profiles;
        this.showDialog = showDialog;
    }

    @Override public void run() {
        // Append adds to the end of the list; otherwise the profiles replace the list.
        if (append) {
            activity.contactsAdapter.appendProfiles(tab, profiles);
        } else {
            activity.contactsAdapter.setProfiles(tab, profiles);
        }
        // The empty check looks at this page's profiles only, not the adapter's total. An appended
        // empty page shows the toast even if earlier contacts exist.
        if (showDialog) {
            if ((profiles == null) || (profiles.length == 0)) {
                Toast.makeText(activity, "No Contacts exist. Please add one first.", Toast.LENGTH_LONG).show();
            } else {
                // A new picker is built on every call and stored on the activity, replacing any
                // earlier one. It shares the same adapter the profiles were just written into.
                activity.contactPickerDialog = new ContactPickerDialog(activity, activity.contactsAdapter);
                // The window background is made transparent before the dialog is shown.
                activity.contactPickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.contactPickerDialog.show();
            }
        }
        System.out.println("jordan - in backendGetContactList(1): contactListRecyclerViewAdapter.getItemCount() is " + activity.contactsAdapter.getItemCount());
    }
}
