/*
 * Answers the recording consent dialog shown before a join. Accepting sends a consent request with
 * the stored access token and the provider ID, copying the call and participant from the incoming
 * reply, and hands continueJoin to ReplyRunnableHandler. Declining ends the call. Either choice
 * dismisses the dialog.
 */
package app.call.ui;

import android.content.DialogInterface;

import com.prireza.testing.sassymqtest.dataclasses.auth_token;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import java.util.UUID;

public class JoinRecordingConsentListener implements android.content.DialogInterface.OnClickListener {

  public final MainActivity activity;
  public final Payload payload;
  /**
   * Set for a guest join; it is read only inside continueJoin.
   */
  public final boolean asGuest;
  public final boolean videoOn;
  public final boolean audioOn;

  public JoinRecordingConsentListener(final MainActivity activity, final Payload payload,
                                         final boolean asGuest, final boolean videoOn,
                                         final boolean audioOn) {
    this.activity = activity;
    this.payload = payload;
    this.asGuest = asGuest;
    this.videoOn = videoOn;
    this.audioOn = audioOn;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    switch(which){
      case DialogInterface.BUTTON_POSITIVE:

        final MainActivity mainActivity = activity;
        final Payload incomingPayload = this.payload;
        // Inside this block, payload means the listener's field, the incoming payload, because the
        // local payload is declared further down. For a guest it opens the expanded call,
        // otherwise it joins with the given video and audio settings.
        Runnable continueJoin = new Runnable() {
          @Override
          public void run() {
            if (asGuest) {
              MainActivity.openExpandedCall(mainActivity,
                      payload.MreCallParticipant.getname(), payload,
                      videoOn, audioOn);

            } else {
              mainActivity.handleJoinPayload(payload, videoOn, audioOn);
            }}};

        // An existing token is kept. Only when none is set is one built from the reply's access
        // token, and the consent request below uses whichever token is now stored.
        if (mainActivity.authToken == null) {
          mainActivity.authToken = new auth_token();
          mainActivity.authToken.setaccess_token(incomingPayload.AccessToken);
        }

        final Payload payload = new Payload();
        payload.AccessToken = mainActivity.authToken.getaccess_token();
        payload.MreCallProvider = new mre_call_provider();
        // UUID.fromString throws IllegalArgumentException if the provider ID is not a valid UUID,
        // and the exception leaves onClick before the request is sent.
        payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
        //seting MreCall and MreCallParticipant from incoming Payload
        payload.MreCall = incomingPayload.MreCall;
        payload.MreCallParticipant = incomingPayload.MreCallParticipant;

        // The dialog is dismissed right after the request is sent, without waiting for its reply.
        mainActivity.userClient.ConsentRecording(payload, new ReplyRunnableHandler(mainActivity, continueJoin));
        dialog.dismiss();
        break;

      case DialogInterface.BUTTON_NEGATIVE:
        // Declining calls endCall with true and then closes the dialog.
        activity.endCall(true);
        dialog.dismiss();
        break;
    }

  }
}
