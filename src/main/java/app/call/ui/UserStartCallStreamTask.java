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
    public final Payload startPayload;

    /**
     * Create with reference to main UI activity.
     * 
     * @param activity The activity.
     */
    public UserStartCallStreamTask(MainActivity activity, Payload payload, boolean withVideo,
                                    boolean withAudio, Payload startPayload) {
        this.activity = activity;
        this.payload = payload;
        this.withVideo = withVideo;
        this.withAudio = withAudio;
        this.startPayload = startPayload;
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

        Payload pl2 = new Payload();

        // The request carries only the token, provider id, call id and participant id, not the
        // whole payload.
        pl2.AccessToken = activity.authToken.getaccess_token();

        pl2.MreCallProvider = new mre_call_provider();
        // UUID.fromString throws if providerId is not a valid UUID string.
        pl2.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));

        pl2.MreCall = new mre_call();

        // payload.MreCall and payload.MreCallParticipant must be non-null here.
        pl2.MreCall.setmre_call_id(payload.MreCall.getmre_call_id());

        pl2.MreCallParticipant = new mre_call_participant();

        pl2.MreCallParticipant
                .setmre_call_participant_id(payload.MreCallParticipant.getmre_call_participant_id());

        // Start the call stream.
        activity.userClient.StartMreCallStream(pl2,
                new StreamTokenRequestReplyHandler(this,
                        payload, withAudio,  withVideo, startPayload ));
    }
}
