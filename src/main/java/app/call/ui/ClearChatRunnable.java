/*
 * Empties the chat message list and redraws it.
 */
package app.call.ui;

import com.prireza.tmu.MainActivity;

public class ClearChatRunnable implements Runnable {
    public final MainActivity activity;
    public ClearChatRunnable(MainActivity activity) { this.activity = activity; }
    @Override public void run() {
        // With no chat adapter created yet there is nothing to clear, so the task does nothing.
        if (activity.chatAdapter != null) {
            activity.chatAdapter.messages.clear();
            activity.chatAdapter.notifyDataSetChanged();
        }
    }
}
