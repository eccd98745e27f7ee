/*
 * Handles the participants reply for a call. It keeps the participants that are active and have
 * known remote media, resolves the host, and posts the filtered list to the UI thread.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_participantBase;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.ArrayList;

public final class ParticipantsReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    @Override public final void handle(Payload payload, Delivery msg) throws java.lang.Exception {
        MainActivity mainActivity = activity;
        // A non-empty ErrorMessage ends the handler with an exception before any participant is
        // looked at.
        if ((payload != null) && (payload.ErrorMessage != null) && !payload.ErrorMessage.isEmpty()) { throw new Exception(payload.ErrorMessage); }
        ArrayList<mre_call_participantBase> activeParticipants = new ArrayList();
        mre_call_participant[] participants = payload.ExpandedMreCall.MreCallParticipants;
        // Each participant is checked in its own try block. One entry that throws, such as one
        // with a null id, is skipped and the rest are still checked.
        for (mre_call_participantBase participant : participants) {
            try {
                if (participant.getis_active()) {
                    String participantName = participant.getname();
                    // only participants whose remote media is known are listed
                    if (mainActivity.callManager.findRemoteMedia(participant.getmre_call_participant_id().toString()) != null) activeParticipants.add(participant);
                }
            } catch (Exception ignored) { }
        }
        // The host is resolved from the full expanded call, not the filtered list, before the UI
        // update is queued.
        mainActivity.findHostParticipant(payload.HostParticipantID, payload.ExpandedMreCall);
        // The updater gets the filtered list together with the whole payload.
        mainActivity.runOnUiThread(new ParticipantListUpdater(mainActivity, activeParticipants, payload));
    }
    public ParticipantsReplyHandler(MainActivity activity) { this.activity = activity; }
}
