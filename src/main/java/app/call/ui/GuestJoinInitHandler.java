/*
 * Runs once the messaging client finishes initializing for a guest join. It first registers the
 * call handlers with the payload's auth token, then either asks for recording consent or opens the
 * expanded call directly. The video, audio and guest-name values captured at construction are
 * passed through unchanged to whichever path is taken.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

public class GuestJoinInitHandler implements ActorBase.InitCompletedHandler {
    public final MainActivity activity;
    public final Payload payload;
    public final boolean videoOn;
    public final boolean audioOn;
    public final String guestName;

    public GuestJoinInitHandler(MainActivity activity, Payload payload, boolean videoOn, boolean audioOn, String guestName) {
        this.activity = activity;
        this.payload = payload;
        this.videoOn = videoOn;
        this.audioOn = audioOn;
        this.guestName = guestName;
    }

    @Override
    public void onInitCompleted() {
        MainActivity.registerCallHandlers(this.activity, this.payload.AuthToken);
        // A null recording flag counts as not recorded, so only an explicit true routes through
        // the consent dialog, which is shown on the UI thread.
        if (this.payload.MreCall != null && this.payload.MreCall.getis_being_recorded() != null && this.payload.MreCall.getis_being_recorded()) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MainActivity.showRecordingConsentDialog(GuestJoinInitHandler.this.activity, true, GuestJoinInitHandler.this.payload, GuestJoinInitHandler.this.videoOn, GuestJoinInitHandler.this.audioOn);
                }
            });
            // Without this return the call would also open straight away, before the consent
            // dialog is answered.
            return;
        }
        MainActivity.openExpandedCall(this.activity, this.guestName, this.payload, this.videoOn, this.audioOn);
    }
}
