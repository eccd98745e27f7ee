/*
 * Runs when local media has started. It applies the mute states, builds the session state from the
 * call and stream replies and tags it onto the local view. It resolves the host and queues the
 * in-call UI, then joins the stream with the token reply. Returning the join promise chained to
 * ChannelsReadyAction lets the media promise continue into the channel join.
 */
package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.sassymq.Payload;

import app.call.ui.media.LocalMediaSession;

import fm.liveswitch.IFunction1;

public final class StartLocalMediaFunction implements IFunction1 {
    public final StartCallStreamTask holder;
    public final boolean audio;
    public final boolean video;
    public final Payload callPayload;
    public final Payload streamPayload;
    public final String displayName;
    public final Payload joinPayload;
    public final Payload tokenPayload;
    /**
     * The argument is cast to LocalMediaSession, but the work below reads the call manager
     * instead.
     */
    @Override public final Object invoke(Object pv) {
        LocalMediaSession localMedia = (LocalMediaSession) pv;
        // Mute is the inverse of the enabled flag: audio=false mutes the mic.
        holder.activity.callManager.setAudioMuted(!audio);
        holder.activity.callManager.setVideoMuted(!video);
        View localView = holder.activity.callManager.getLocalView();
        // Call, participant, profile and identity come from callPayload, while the stream comes
        // from streamPayload.
        CallSessionState state = new CallSessionState();
        state.call = callPayload.MreCall;
        String message = "jordan - in startLocalMedia() " + state.call.getmre_call_id();
        state.stream = streamPayload.MreCallStream;
        state.participant = callPayload.MreCallParticipant;
        account_profile profile = state.profile = callPayload.AccountProfile;
        // The signed-in profile also becomes the activity's current accountProfile.
        holder.activity.accountProfile = profile;
        state.whoAmI = callPayload.WhoAmI;
        // the session state travels with the local view
        localView.setTag(state);
        holder.activity.findHostParticipant(joinPayload.HostParticipantID, joinPayload.ExpandedMreCall);
        holder.activity.runOnUiThread(new CallStartUiRunnable(holder, audio, video));
        // The join uses the StreamToken from the token reply; the other payloads are not used for
        // it.
        return holder.activity.callManager.joinAsync(tokenPayload.StreamToken).then(new ChannelsReadyAction(holder, audio, video));
    }
    public StartLocalMediaFunction(StartCallStreamTask holder, boolean audio, boolean video, Payload callPayload, Payload streamPayload, String displayName, Payload joinPayload, Payload tokenPayload) { this.holder = holder; this.audio = audio; this.video = video; this.callPayload = callPayload; this.streamPayload = streamPayload; this.displayName = displayName; this.joinPayload = joinPayload; this.tokenPayload = tokenPayload; }
}
