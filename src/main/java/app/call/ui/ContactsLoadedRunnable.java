/*
 * Puts a list of contact profiles into the activity's contacts adapter. With refreshing set they
 * are appended after the current rows, otherwise they replace them; both calls pass the fixed
 * first argument 2.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.tmu.MainActivity;

public class ContactsLoadedRunnable implements Runnable {

    public final MainActivity activity;
    public final boolean refreshing;
    public final account_profile[] contacts;

    public ContactsLoadedRunnable(MainActivity activity, boolean refreshing, account_profile[] contacts) {
        this.activity = activity;
        this.refreshing = refreshing;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        if (refreshing) {
            activity.contactsAdapter.appendProfiles(2, contacts);
        } else {
            activity.contactsAdapter.setProfiles(2, contacts);
        }
        // Logs the adapter's item count after the update.
        System.out.println("alex - in backendGetContactList(2): contactListRecyclerViewAdapter.getItemCount() is " + activity.contactsAdapter.getItemCount());
    }
}
