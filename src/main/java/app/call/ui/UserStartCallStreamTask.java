package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import java.util.UUID;

/**
 * A task which starts the call stream for a call.
 */
public class UserStartCallStreamTask implements Runnable {

    /**
     * Used to post follow-up work to the UI thread.
     */
    public final MainActivity activity;
    public final Payload payload;
    public final boolean withVideo;
    public final boolean withAudio;
    public final Payload hostPayload;

    /**
     * Create with reference to main UI activity.
     * 
     * @param activity The activity.
     */
    public UserStartCallStreamTask(MainActivity activity, Payload payload, boolean withVideo,
                                    boolean withAudio, Payload hostPayload) {
        this.activity = activity;
        this.payload = payload;
        this.withVideo = withVideo;
        this.withAudio = withAudio;
        this.hostPayload = hostPayload;
    }

    /**
     * Changes views, so run it on the UI thread.
     */
    @Override
    public void run() {

        // Show the conf room layout.
        activity.confRoomLayout.setVisibility(View.VISIBLE);

        // Clear the join code field of the guest name dialog, if present.
        if (activity.guestNameDialog != null) {
            if (activity.guestNameDialog.joinCodeEditText != null) {
                activity.guestNameDialog.joinCodeEditText.setText("");
            }
        }

        // Also clear the main Join code field, just in case.
        activity.joinCallCodeEditText.setText("");

        // Create the request.

        Payload request = new Payload();

        // The request carries only the token, provider id, call id and participant id, not the
        // whole payload.
        request.AccessToken = activity.authToken.getaccess_token();

        request.MreCallProvider = new mre_call_provider();
        // UUID.fromString throws if providerId is not a valid UUID string.
        request.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));

        request.MreCall = new mre_call();

        // payload.MreCall and payload.MreCallParticipant must be non-null here.
        request.MreCall.setmre_call_id(payload.MreCall.getmre_call_id());

        request.MreCallParticipant = new mre_call_participant();

        request.MreCallParticipant
                .setmre_call_participant_id(payload.MreCallParticipant.getmre_call_participant_id());

        // Start the call stream.
        activity.userClient.StartMreCallStream(request,
                new StreamTokenRequestReplyHandler(this,
                        payload, withAudio,  withVideo, hostPayload ));
    }
}
