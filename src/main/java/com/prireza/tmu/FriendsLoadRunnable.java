package com.prireza.tmu;

import app.call.ui.ContactListAdapter;

/**
 * Creates the contacts adapter once, gives it the contacts panel's action listener and attaches
 * it to the contacts list. It changes views, so it runs on the UI thread.
 */
public class FriendsLoadRunnable implements Runnable {
    public final MainActivity activity;

    public FriendsLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.contactsAdapter == null) {
            activity.contactsAdapter = new ContactListAdapter(activity);
            activity.contactsAdapter.listener = new MainActivity.ContactsPanel.Listener(new MainActivity.ContactsPanel(activity));
            activity.contactsRecyclerView.setAdapter(activity.contactsAdapter);
        }
    }
}
