/*
 * Shows chat messages in a RecyclerView, one row per ChatMessage in the messages list.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills its single TextView with HTML: the
 * user name in grey, then " : ", then the body in blue. When a message has both a link URL and
 * link text, the body becomes "[linkText]" with an AttachmentLinkSpan laid over it so the row can
 * be tapped. Any exception while binding is printed and dropped.
 */
package app.call.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ProviderHelpers;
import com.prireza.tmu.R;

import java.util.ArrayList;

/**
 * Adapter for chat messages.
 */
public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * One chat row: linkUrl and linkText are used only when both are set, and message is shown
     * otherwise.
     */
    public class ChatMessage {
        public String linkUrl;
        public String linkText;
        public String userName;
        public String message;

    }

    /**
     * Define a chat view holder to hold our chat view.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView messageTextView;

        public ChatViewHolder(View v) {
            super(v);
            messageTextView = v.findViewById(R.id.chatMessageTextView);
        }
    }

    public LayoutInflater inflater;

    /**
     * Backing list for getItemCount and onBindViewHolder; a caller that changes it must notify the
     * adapter itself.
     */
    public ArrayList<ChatMessage> messages;

    public Context context;

    public ChatAdapter(Context context) {
        messages = new ArrayList<ChatMessage>();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever makes ChatViewHolder instances.
        ChatViewHolder chatHolder = (ChatViewHolder) holder;

        // Set the color of the user name to grey, and the message to
        // blue.

        String sCol = "<font color=#919191>";
        String eCol = "</font>";

        String bCol = "<font color=#006CC4>";

        ProviderHelpers.newBuilderWith("tony - in onBindViewHolder() chat msg is ")
                .append(messages.get(pos)).toString();
        try {
            ChatMessage msg = messages.get(pos);


            if (msg.linkUrl != null && msg.linkText != null) {
                // Make a link
                String tmp = "[" + msg.linkText + "]";

                StringBuilder sb = new StringBuilder();
                sb.append(sCol);
                sb.append(htmlText(msg.userName));
                sb.append(" : ");
                sb.append(eCol);

                sb.append(bCol);
                sb.append(htmlText(tmp));
                sb.append(eCol);

                String html = sb.toString();

                // fromHtml strips the font tags and decodes the escaped text, so the span offsets
                // below count only the visible characters.
                SpannableString ss = new SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));

                // Make a span
                AttachmentLinkSpan clickableSpan = new AttachmentLinkSpan(this, msg);
                // The visible text is "userName : [linkText]", and " : " is 3 characters, so the
                // link starts just after it; for userName "amy" and link "[doc]" the span covers
                // offsets 6 to 11.
                int start = msg.userName.length() + 3;

                ss.setSpan(clickableSpan, start, tmp.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                chatHolder.messageTextView.setText(ss);
                // Without LinkMovementMethod the text view would not pass taps on to its click
                // spans.
                chatHolder.messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight stops a tapped link from flashing a coloured background.
                chatHolder.messageTextView.setHighlightColor(Color.TRANSPARENT);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(sCol);
                sb.append(htmlText(msg.userName));
                sb.append(" : ");
                sb.append(eCol);

                sb.append(bCol);
                sb.append(htmlText(msg.message));
                sb.append(eCol);

                String html = sb.toString();

                chatHolder.messageTextView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
            }
        } catch (Exception e) {
            // Binding errors are only printed, so the row keeps whatever text it showed before.
            e.printStackTrace();
        }
    }

    /**
     * User text is escaped so its own angle brackets or ampersands are not read as tags; a null
     * value stays null, and StringBuilder appends it as the word "null".
     */
    private static String htmlText(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View chatView = inflater.inflate(R.layout.chat_msg_item, parent, false);

        return new ChatViewHolder(chatView);
    }

}
