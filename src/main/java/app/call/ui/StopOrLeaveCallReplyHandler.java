/*
 * Handles the reply before ending a call. If the local user is the host it stops the whole call;
 * otherwise it leaves the call as one participant. Both requests carry the access token and the
 * provider id parsed from MainActivity.providerId.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.UUID;

public final class StopOrLeaveCallReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final CallSessionState state;
    @Override public final void handle(Payload payload, Delivery msg) throws java.lang.Exception {
        MainActivity mainActivity = activity;
        // An error reply throws before either request is sent.
        if ((payload != null) && (payload.ErrorMessage != null) && !payload.ErrorMessage.isEmpty()) { throw new Exception(payload.ErrorMessage); }
        if (mainActivity.isLocalUserHost()) {
            Payload reqStop = new Payload();
            reqStop.AccessToken = mainActivity.authToken.getaccess_token();
            reqStop.MreCallProvider = new mre_call_provider();
            // UUID.fromString throws IllegalArgumentException if providerId is not a valid UUID,
            // and then no request is sent.
            reqStop.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
            reqStop.MreCall = new mre_call();
            // Stop takes the call id from state.call, and its reply only goes through
            // ErrorCheckReplyHandler.
            reqStop.MreCall.setmre_call_id(state.call.getmre_call_id());
            mainActivity.userClient.StopMreCall(reqStop, ErrorCheckReplyHandler.INSTANCE);
        } else {
            Payload reqLeave = new Payload();
            reqLeave.AccessToken = mainActivity.authToken.getaccess_token();
            reqLeave.MreCallProvider = new mre_call_provider();
            reqLeave.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
            reqLeave.MreCall = new mre_call();
            // Leave takes both ids from state.stream and routes its reply to
            // StateChangeReplyHandler.
            reqLeave.MreCall.setmre_call_id(state.stream.getmre_call_id());
            reqLeave.MreCallParticipant = new mre_call_participant();
            reqLeave.MreCallParticipant.setmre_call_participant_id(state.stream.getmre_call_participant_id());
            mainActivity.userClient.LeaveMreCall(reqLeave, new StateChangeReplyHandler(mainActivity));
        }
    }
    public StopOrLeaveCallReplyHandler(MainActivity activity, CallSessionState state) { this.activity = activity; this.state = state; }
}
