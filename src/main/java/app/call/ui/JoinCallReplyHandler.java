/*
 * Handles the reply to joining a call as a signed-in user, with the video and audio flags fixed at
 * construction. A successful reply either joins at once through handleJoinPayload or, for a
 * recorded call, first posts JoinRecordingConsentTask to the UI thread. An error message posts
 * JoinCallErrorToastTask and then throws.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_callBase;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class JoinCallReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final boolean videoOn;
    public final boolean audioOn;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = this.activity;
        boolean videoOn = this.videoOn;
        boolean audioOn = this.audioOn;
        // A reply without a body carries nothing to go on, and leaves the UI as it is; an empty
        // error message counts as success.
        if (payload == null) return;
        if (payload.ErrorMessage == null || payload.ErrorMessage.isEmpty()) {
            mre_callBase callBase = payload.MreCall;
            Boolean beingRecorded = callBase != null ? callBase.getis_being_recorded() : null;
            // Consent is asked only when the call is marked recorded and its account profile ID
            // differs from the activity's own. For example, a recorded call whose ID matches the
            // user's joins directly, as does a call whose flag is null or false.
            if (beingRecorded != null && payload.MreCall.getis_being_recorded() && !payload.MreCall.getaccount_profile_id().equals(mainActivity.accountProfile.getaccount_profile_id())) {
                mainActivity.runOnUiThread(new JoinRecordingConsentTask(mainActivity, payload, videoOn, audioOn));
            } else {
                mainActivity.handleJoinPayload(payload, videoOn, audioOn);
            }
            return;
        }
        mainActivity.runOnUiThread(new JoinCallErrorToastTask(mainActivity, payload));
        throw new Exception(payload.ErrorMessage);
    }

    public JoinCallReplyHandler(MainActivity activity, boolean videoOn, boolean audioOn) {
        this.activity = activity;
        this.videoOn = videoOn;
        this.audioOn = audioOn;
    }
}
