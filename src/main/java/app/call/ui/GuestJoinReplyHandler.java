/*
 * Handles the reply to joining a call as a guest. On success it stores the gateway endpoint and
 * application ID on Conference. It then builds a fresh SMQTMUUser on the reply's DMQueue and gives
 * it GuestJoinInitHandler, which carries the reply, the media flags and the guest name forward. On
 * an error message it posts ErrorToastTask and throws.
 */
package app.call.ui;

import app.conference.Conference;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.testing.sassymqtest.sassymq.SMQTMUUser;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class GuestJoinReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    public final boolean videoOn;
    public final boolean audioOn;
    public final String guestName;

    @Override
    public final void handle(Payload payload, Delivery delivery) throws Exception {
        MainActivity mainActivity = this.activity;
        boolean videoOn = this.videoOn;
        boolean audioOn = this.audioOn;
        String guestName = this.guestName;
        // A reply without a body carries nothing to go on, and leaves the UI as it is; an empty
        // error message counts as success.
        if (payload == null) return;
        if (payload.ErrorMessage == null || payload.ErrorMessage.isEmpty()) {
            // Each value is copied only when present, so a reply missing one keeps the previous
            // static value.
            if (payload.FMGatewayEndpoint != null) {
                Conference.gatewayEndpoint = payload.FMGatewayEndpoint;
            }
            if (payload.FMApplicationID != null) {
                Conference.applicationId = payload.FMApplicationID;
            }
            // The new client replaces the activity's userClient, and its init handler is set right
            // after construction.
            mainActivity.userClient = new SMQTMUUser(MainActivity.sassyMqUrl, payload.DMQueue);
            mainActivity.userClient.setInitCompleteHandler(new GuestJoinInitHandler(mainActivity, payload, videoOn, audioOn, guestName));
            return;
        }
        mainActivity.runOnUiThread(new ErrorToastTask(mainActivity, payload));
        throw new Exception(payload.ErrorMessage);
    }

    public GuestJoinReplyHandler(MainActivity activity, boolean videoOn, boolean audioOn, String guestName) {
        this.activity = activity;
        this.videoOn = videoOn;
        this.audioOn = audioOn;
        this.guestName = guestName;
    }
}
