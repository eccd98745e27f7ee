/*
 * Handles the two buttons of a recording consent dialog for one call. Accepting sends
 * ConsentRecording through the user client for the participant stored in the local view's tag, but
 * only when that view, its tag and the tag's stream all exist. Declining hands off to the
 * activity. Both of these paths dismiss the dialog; any other button value matches no case and
 * does nothing, not even dismiss.
 */
package app.call.ui;

import android.content.DialogInterface;
import android.view.View;

import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import java.util.UUID;

public class RecordingConsentClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final mre_call call;

    public RecordingConsentClickListener(MainActivity activity, mre_call call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which){
            case DialogInterface.BUTTON_POSITIVE:
                //Send recording consent for the participant tagged on the current view
                View participantView = activity.callManager.getLocalView();
                if (participantView != null) {
                    // The tag must be a CallSessionState, or this cast throws.
                    CallSessionState tag = (CallSessionState) participantView.getTag();
                    // If the stream is missing, no consent is sent, yet the dialog below still
                    // closes.
                    if (tag != null && tag.stream != null) {
                        Payload payload = new Payload();
                        payload.AccessToken = activity.authToken.getaccess_token();
                        payload.MreCallProvider = new mre_call_provider();
                        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                        // The call passed in at construction identifies which call the consent
                        // applies to, and tag.participant says who gives it.
                        payload.MreCall = call;
                        payload.MreCallParticipant = tag.participant;
                        activity.userClient.ConsentRecording(payload, new RecordingConsentReplyHandler(activity));
                    }
                }

                dialog.dismiss();

                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Declining sends DeclineRecording, whose reply takes the user out of the call.
                activity.declineRecordingConsent(false);

                dialog.dismiss();
                break;
        }
    }
}
