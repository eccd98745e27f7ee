/*
 * Handles the reply to a login request. On success it switches to user call mode, stores the auth
 * token and profile, saves the token when 'Remember Me' is ticked, creates the user messaging
 * client once, and shows the pre-call pages on the UI thread. On failure it shows a message,
 * clears the saved token if the server rejected it, and throws so the reply counts as failed.
 */
package app.call.ui;

import android.content.SharedPreferences;

import com.prireza.testing.sassymqtest.dataclasses.auth_token;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.security.KeyManagementException;

public final class LoginReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    /**
     * The login request that was sent; an access token in it takes precedence over the one in the
     * reply.
     */
    public final Payload request;
    public final String code;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = this.activity;
        Payload request = this.request;
        String code = this.code;
        // A reply without a body carries nothing to go on, and leaves the UI as it is; an empty
        // error message counts as success.
        if (payload == null) return;
        if (payload.ErrorMessage == null || payload.ErrorMessage.isEmpty()) {
            mainActivity.callMode = "U";
            String queue = payload.DMQueue;
            auth_token token = new auth_token();
            mainActivity.authToken = token;
            // A token sent with the request is kept as is; only otherwise is the reply's AuthToken
            // used.
            if (request.AccessToken != null) {
                mainActivity.authToken.setaccess_token(request.AccessToken);
            } else {
                mainActivity.authToken.setaccess_token(payload.AuthToken);
            }
            mainActivity.accountProfile = payload.AccountProfile;
            if (mainActivity.rememberMeCheckBox.isChecked()) {
                String accessToken = mainActivity.authToken.getaccess_token();
                SharedPreferences.Editor editor = mainActivity.prefs.edit();
                editor.putString("lastLoginAccessToken", accessToken);
                editor.apply();
            }
            // The client is built only once per activity. A KeyManagementException is only
            // printed, which leaves userClient null, so a later login tries again.
            if (mainActivity.userClient == null) {
                try {
                    mainActivity.userClient = new SMQTMUUser(MainActivity.sassyMqUrl, payload.DMQueue);
                    mainActivity.userClient.setInitCompleteHandler(new LanguageInitHandler(mainActivity, payload));
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }
            }
            mainActivity.runOnUiThread(new ShowPreCallPagesRunnable(mainActivity, payload, code));
            return;
        }
        String errorMessage = payload.ErrorMessage;
        // Only these two messages, ignoring case, mark the saved token as bad: it is removed and
        // the user is asked to log in by hand.
        if (payload.ErrorMessage.equalsIgnoreCase("INVALID TOKEN") || payload.ErrorMessage.equalsIgnoreCase("Error: Error Authorizing Token - Failed Parsing JWT")) {
            SharedPreferences.Editor editor = mainActivity.prefs.edit();
            editor.remove("lastLoginAccessToken");
            editor.apply();
            errorMessage = "Login credentials from 'Remember Me' has become invalid. Please enter your Email and Password to login";
        }
        mainActivity.showMessage(errorMessage);
        // The exception carries the server's original text, not the replaced message.
        throw new Exception(payload.ErrorMessage);
    }

    public LoginReplyHandler(MainActivity activity, Payload request, String code) {
        this.activity = activity;
        this.request = request;
        this.code = code;
    }
}
