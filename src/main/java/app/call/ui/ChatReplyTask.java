package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

/**
 * Adds the sent chat message to the top of the chat list. It changes adapter data, so it runs on
 * the UI thread.
 */
public class ChatReplyTask implements Runnable {
    public final MainActivity activity;
    public final String userName;
    public final String message;
    public final String linkUrl;
    public final String linkText;

    public ChatReplyTask(MainActivity activity, String userName, String message, String linkUrl, String linkText, Payload payload) {
        this.activity = activity;
        this.userName = userName;
        this.message = message;
        this.linkUrl = linkUrl;
        this.linkText = linkText;
    }

    @Override
    public void run() {
        ChatAdapter adapter = activity.chatAdapter;
        if (adapter != null) {
            ChatAdapter.ChatMessage chatMessage = adapter.new ChatMessage();
            chatMessage.userName = userName;
            chatMessage.message = message;
            chatMessage.linkUrl = linkUrl;
            chatMessage.linkText = linkText;
            adapter.messages.add(0, chatMessage);
            adapter.notifyDataSetChanged();
        }
    }
}
