package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import java.util.UUID;

// Requests languages and call provider details, then continues with a stored login, a join token or the current token
public class StartupInitHandler implements ActorBase.InitCompletedHandler {
    public final MainActivity activity;

    public StartupInitHandler(MainActivity activity) { this.activity = activity; }

    @Override
    public void onInitCompleted() {
        // Request languages
        MainActivity act = this.activity;
        Payload langReq = new Payload();
        langReq.MreCallProvider = new mre_call_provider();
        // UUID.fromString throws IllegalArgumentException if providerId is not a valid UUID
        // string.
        langReq.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
        act.guestClient.GetLanguages(langReq, new LanguageListHandler(act));

        // Request call provider details
        Payload providerReq = new Payload();
        providerReq.MreCallProvider = new mre_call_provider();
        providerReq.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
        // Both guest requests are sent without waiting on each other; each reply goes to its own
        // handler.
        act.guestClient.GetCallProviderDetails(providerReq, new ProviderDetailsReplyHandler(act));

        // Auto-login or call-token join
        // "none" is the default for a missing token and maps to null. A stored token wins over any
        // join token and ends the method.
        String token = act.prefs.getString("lastLoginAccessToken", "none");
        if (token.equals("none")) token = null;
        if (token != null) {
            act.runOnUiThread(new AutoLoginTask(act, token));
            return;
        }
        String callToken = act.joinToken;
        if (callToken == null || callToken.isEmpty()) {
            // With no join token, login runs only after the activity was stopped and an access
            // token is held; the flag is cleared so this runs once per stop.
            if (MainActivity.wasStopped && activity.authToken != null && activity.authToken.getaccess_token() != null) {
                activity.login(activity.authToken.getaccess_token(), null, null);
                MainActivity.wasStopped = false;
            }
        } else {
            act.runOnUiThread(new ShowDialogTask(act));
        }
    }
}
