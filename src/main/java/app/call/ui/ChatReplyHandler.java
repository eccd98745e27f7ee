/*
 * Handles the server reply to a chat send, holding the chat fields it was built with. A non-empty
 * ErrorMessage is shown through the activity and then thrown; otherwise a ChatReplyTask gets those
 * fields plus the reply payload and runs on the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.Objects;

public final class ChatReplyHandler implements ActorBase.ReplyHandler {

	@Override
	public final void handle(Payload payload, Delivery delivery) throws Exception {
		MainActivity activity = this.activity;
		String userName = this.userName;
		String message = this.message;
		String linkUrl = this.linkUrl;
		String linkText = this.linkText;
		// The activity is required for both the error path and the success path, so a null one
		// fails at once.
		Objects.requireNonNull(activity);
		if (payload != null) {
			String error = payload.ErrorMessage;
			if (error != null && !error.isEmpty()) {
				activity.showMessage(payload.ErrorMessage);
				throw new Exception(payload.ErrorMessage);
			}
		}
		// A null payload still reaches this point and is handed on to the task as it is.
		activity.runOnUiThread(new ChatReplyTask(activity, userName, message, linkUrl, linkText, payload));
	}

	public final MainActivity activity;

	public final String userName;

	public final String message;

	public final String linkUrl;

	public final String linkText;

	public ChatReplyHandler(MainActivity activity, String userName, String message, String linkUrl, String linkText) {
		this.activity = activity;
		this.userName = userName;
		this.message = message;
		this.linkUrl = linkUrl;
		this.linkText = linkText;
	}
}
