/*
 * Runs on the UI thread once a join succeeds. It switches from login to the conference layout,
 * clears both join-code fields and dismisses the guest name dialog. It then sends a
 * StartMreCallStream request holding only identifiers: the access token, the provider id, the call
 * id and the participant id. The reply goes to a StartMreCallReplyHandler, which carries forward
 * the join payload, the media choices, the display name and the host payload.
 */
package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import java.util.UUID;

public class StartCallStreamTask implements Runnable {

    public final MainActivity activity;
    public final Payload payload;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final String displayName;
    public final Payload hostPayload;

    public StartCallStreamTask(MainActivity activity, Payload payload, boolean audioEnabled, boolean videoEnabled, String displayName, Payload hostPayload) {
        this.activity = activity;
        this.payload = payload;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.displayName = displayName;
        this.hostPayload = hostPayload;
    }

    @Override
    public void run() {
        activity.loginLayout.setVisibility(View.INVISIBLE);
        activity.confRoomLayout.setVisibility(View.VISIBLE);
        activity.sideMenuLayout.setVisibility(View.VISIBLE);
        // The guest dialog's code field is cleared only when the dialog and its field exist.
        if (activity.guestNameDialog != null && activity.guestNameDialog.joinCodeEditText != null) {
            activity.guestNameDialog.joinCodeEditText.setText("");
        }
        activity.joinCallCodeEditText.setText("");
        activity.guestNameDialog.dismiss();
        Payload request = new Payload();
        request.AccessToken = activity.authToken.getaccess_token();
        mre_call_provider provider = new mre_call_provider();
        // The provider id is parsed from a string; text that is not a UUID makes fromString throw
        // IllegalArgumentException and stops the request.
        provider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
        request.MreCallProvider = provider;
        // Fresh call and participant objects carry just their ids, so no other call fields go into
        // the request.
        mre_call call = new mre_call();
        call.setmre_call_id(payload.MreCall.getmre_call_id());
        request.MreCall = call;
        mre_call_participant participant = new mre_call_participant();
        participant.setmre_call_participant_id(payload.MreCallParticipant.getmre_call_participant_id());
        request.MreCallParticipant = participant;
        // The handler gets the original join payload and the host payload so later steps can
        // reach them.
        activity.userClient.StartMreCallStream(request, new StartMreCallReplyHandler(this, payload, audioEnabled, videoEnabled, displayName, hostPayload));
    }
}
