/*
 * A promise continuation that runs once local media is ready. It applies the requested mute states
 * and tags the local preview view with a CallSessionState built from the call and stream payloads.
 * It then locates the host participant and queues CallStateUiTask on the UI thread. Finally it
 * joins the stream with the stream token and returns that join promise chained to ChannelsAction,
 * so the outer chain waits for the join. ChannelsAction later restores mic and video and holds the
 * wake lock.
 */
package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.sassymq.Payload;

import fm.liveswitch.IFunction1;

import app.call.ui.media.LocalMediaSession;

public final class StreamSetupFunction implements IFunction1 {
    public final UserStartCallStreamTask session;

    public final boolean audioEnabled;

    public final boolean videoEnabled;

    public final Payload mreCallPayload;

    public final Payload mreCallStreamPayload;

    public final Payload hostPayload;

    public final Payload streamPayload;


    // public methods

    @Override
    public final Object invoke(Object obj) {

        UserStartCallStreamTask session = this.session;
        boolean audioEnabled = this.audioEnabled;
        boolean videoEnabled = this.videoEnabled;
        Payload mreCallPayload = this.mreCallPayload;
        Payload mreCallStreamPayload = this.mreCallStreamPayload;
        Payload hostPayload = this.hostPayload;
        Payload streamPayload = this.streamPayload;

        // obj must be a LocalMediaSession, or this cast throws ClassCastException.
        LocalMediaSession promiseValue = (LocalMediaSession) obj;

        // Mute is the inverse of the enabled flag: audioEnabled false means audio starts muted.
        session.activity.callManager.setAudioMuted(!audioEnabled);
        session.activity.callManager.setVideoMuted(!videoEnabled);
        View previewView = session.activity.callManager.getLocalView();
        CallSessionState callState = new CallSessionState();
        callState.call = mreCallPayload.MreCall;
        callState.stream = mreCallStreamPayload.MreCallStream;
        callState.participant = mreCallPayload.MreCallParticipant;
        session.activity.getScreenName();
        callState.profile = session.activity.accountProfile;
        callState.whoAmI = mreCallPayload.WhoAmI;
        // The tag lets code that holds only the preview view read back the call, stream,
        // participant and profile.
        previewView.setTag(callState);
        session.activity.findHostParticipant(hostPayload.HostParticipantID, hostPayload.ExpandedMreCall);
        // This UI task is queued before the join starts, so it can run before the channels are
        // joined.
        session.activity.runOnUiThread(new CallStateUiTask(session, audioEnabled, videoEnabled));

        // The returned promise resolves only after ChannelsAction has run on the joined channels.
        return session.activity.callManager.joinAsync(streamPayload.StreamToken).then(new ChannelsAction(session, audioEnabled, videoEnabled));
    }


    // constructors

    public StreamSetupFunction(UserStartCallStreamTask session, boolean audioEnabled, boolean videoEnabled, Payload mreCallPayload, Payload mreCallStreamPayload, Payload hostPayload, Payload streamPayload) {
        this.session = session;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.mreCallPayload = mreCallPayload;
        this.mreCallStreamPayload = mreCallStreamPayload;
        this.hostPayload = hostPayload;
        this.streamPayload = streamPayload;
    }
}
