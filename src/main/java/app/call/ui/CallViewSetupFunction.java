/*
 * Runs as the next step of an asynchronous LiveSwitch chain once the call manager is ready. It
 * applies the mute choices, attaches a CallSessionState tag to the local view, and marks the
 * signed-in participant as the activity's host participant. It then posts a UI update and starts
 * joining with the stream token, so the join result flows on to ChannelListAction.
 */
package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import fm.liveswitch.IFunction1;

public final class CallViewSetupFunction implements IFunction1 {

    public final MainActivity activity;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final Payload payload;
    public final Payload streamPayload;
    public final boolean recordCall;
    public final Payload tokenPayload;

    public CallViewSetupFunction(MainActivity activity, boolean audioEnabled, boolean videoEnabled, Payload payload, Payload streamPayload, boolean recordCall, Payload tokenPayload) {
        this.activity = activity;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.payload = payload;
        this.streamPayload = streamPayload;
        this.recordCall = recordCall;
        this.tokenPayload = tokenPayload;
    }

    @Override
    public final Object invoke(Object object) {
        // Mute state is the inverse of each enabled flag.
        activity.callManager.setAudioMuted(!audioEnabled);
        activity.callManager.setVideoMuted(!videoEnabled);
        View view = activity.callManager.getLocalView();
        // The state object is built from three payloads: call and participant from the join
        // payload, stream from the stream payload, and token from the token payload.
        CallSessionState callSessionState = new CallSessionState();
        callSessionState.call = payload.MreCall;
        callSessionState.stream = streamPayload.MreCallStream;
        callSessionState.participant = payload.MreCallParticipant;
        callSessionState.profile = activity.accountProfile;
        activity.getScreenName();
        callSessionState.whoAmI = payload.WhoAmI;
        view.setTag(callSessionState);
        activity.hostParticipant = payload.MreCallParticipant;
        // This UI update is posted before the join starts, so it does not wait for the join
        // result.
        activity.runOnUiThread(new CallStateUpdateRunnable(activity, audioEnabled, videoEnabled, recordCall));
        // Returning the join promise lets the outer chain continue after ChannelListAction; note
        // that ChannelListAction takes the video flag before the audio flag.
        return activity.callManager.joinAsync(tokenPayload.StreamToken)
            .then(new ChannelListAction(activity, videoEnabled, audioEnabled));
    }
}
