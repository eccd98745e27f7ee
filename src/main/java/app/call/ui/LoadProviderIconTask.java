/*
 * Runnable that has Glide load the call provider's icon URL from a reply payload into the login
 * logo and the side menu logo; nothing loads when the provider or its URL is missing.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.bumptech.glide.Glide;
import com.prireza.tmu.MainActivity;

// Loads the call provider icon into both provider logo views
public class LoadProviderIconTask implements Runnable {
    public final MainActivity activity;
    public final Payload payload;

    public LoadProviderIconTask(MainActivity activity, Payload payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Each target view gets its own Glide request from the same URL.
        if (payload.MreCallProvider != null && payload.MreCallProvider.geticon_url() != null) {
            Glide.with(activity).load(payload.MreCallProvider.geticon_url()).into(activity.loginLogoImage);
            Glide.with(activity).load(payload.MreCallProvider.geticon_url()).into(activity.sideMenuLogo);
        }
    }
}
