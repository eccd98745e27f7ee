/*
 * Runs once the logged-in user's messaging client finishes initializing: it registers call
 * handlers with the stored access token, then sets the selected language index from the language
 * code in the payload's WhoAmI.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

public class LanguageInitHandler implements ActorBase.InitCompletedHandler {
    public final MainActivity activity;
    public final Payload payload;

    public LanguageInitHandler(MainActivity activity, Payload payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onInitCompleted() {
        MainActivity.registerCallHandlers(this.activity, this.activity.authToken.getaccess_token());
        this.activity.selectedLanguageIndex = this.activity.findLanguageIndex(this.payload.WhoAmI.Language.getcode());
    }
}
