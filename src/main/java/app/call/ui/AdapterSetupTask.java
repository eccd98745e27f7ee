/*
 * Runnable that lazily creates the activity's participant-list and chat adapters, each only while
 * still null, so running it again keeps the existing adapters.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

public class AdapterSetupTask implements Runnable {
    public final MainActivity activity;

    public AdapterSetupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.participantListAdapter == null) {
            this.activity.participantListAdapter = new UserListAdapter(this.activity, null);
        }
        if (this.activity.chatAdapter == null) {
            this.activity.chatAdapter = new ChatAdapter(this.activity);
            // The chat adapter is bound to the RecyclerView only when it is first created.
            this.activity.chatMessagesRecyclerView.setAdapter(this.activity.chatAdapter);
        }
    }
}
