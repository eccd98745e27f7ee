/*
 * Runnable that merges call stream flags into peer tile state and then republishes the participant
 * list. For each participant whose id matches a stream in the payload's expanded call, a muted
 * stream marks the peer audio-muted, and a paused stream marks it video-muted and loads the
 * participant's avatar into its view; the tiles are refreshed after each change. The local tile's
 * participant is then put at the head of the list, and the adapter gets a fresh array and
 * selection flags before the header count is rewritten.
 */
package app.call.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_stream;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import app.conference.PeerViewState;

import java.util.Iterator;
import java.util.List;

// Updates muted/paused tile states from the stream data, then refreshes the participant list and its count
public class ParticipantListUpdater implements Runnable {
    public final MainActivity activity;
    /**
     * Untyped list of mre_call_participant that is changed in place when the local participant is
     * prepended.
     */
    public final List participants;
    public final Payload payload;

    public ParticipantListUpdater(MainActivity activity, List participants, Payload payload) {
        this.activity = activity;
        this.participants = participants;
        this.payload = payload;
    }

    @Override
    public void run() {
        MainActivity act = this.activity;
        // Without an adapter or a local view, the whole update is skipped, including the count
        // text.
        if (act.participantListAdapter == null) return;
        View currentTile = act.callManager.getLocalView();
        if (currentTile == null) return;
        // The local view's tag holds the session state. When the tag is null, the flag merge and
        // the prepend are skipped, but the list is still published.
        CallSessionState tileState = (CallSessionState) currentTile.getTag();
        if (tileState != null) {
            Iterator iterator = participants.iterator();
            while (iterator.hasNext()) {
                mre_call_participant p = (mre_call_participant) iterator.next();
                // The full stream array is scanned for every participant, so the work grows as
                // participants times streams.
                mre_call_stream[] streams = payload.ExpandedMreCall.MreCallStreams;
                int length = streams.length;
                for (int i = 0; i < length; i++) {
                    mre_call_stream stream = streams[i];
                    if (p.getmre_call_participant_id().equals(stream.getmre_call_participant_id())) {
                        PeerViewState peerState = activity.callManager.getPeerViewState(p.getmre_call_participant_id().toString());
                        // Each flag update has its own try, so a failure in one, such as a null
                        // peer state, does not stop the other update or the loop. The flags are
                        // only set to true here; a stream that is no longer muted or paused does
                        // not clear them.
                        try {
                            if (stream.getis_muted()) {
                                peerState.audioMuted = true;
                                activity.updateParticipantTiles(p.getmre_call_participant_id().toString(), peerState);
                            }
                        } catch (Exception ignored) {}
                        try {
                            if (stream.getis_paused()) {
                                peerState.videoMuted = true;
                                FrameLayout container = peerState.peer.getView();
                                activity.callManager.loadAvatar(container, p.getavatar_url());
                                activity.updateParticipantTiles(p.getmre_call_participant_id().toString(), peerState);
                            }
                        } catch (Exception ignored) {}
                    }
                }
            }
            // Add the current tile's participant first
            participants.add(0, tileState.participant);
        }
        // Set new participant list
        UserListAdapter adapter = activity.participantListAdapter;
        mre_call_participant[] newList = (mre_call_participant[]) participants.toArray(new mre_call_participant[0]);
        for (mre_call_participant lp : newList) lp.getname();
        adapter.participants = newList;
        // A new all-false selection array sized to the new list replaces the old one, so earlier
        // selections are dropped.
        adapter.selected = new boolean[newList.length];
        activity.participantListAdapter.notifyDataSetChanged();
        // Set text "Participants  (N)"
        TextView tv = activity.participantsTextView;
        StringBuilder sb = new StringBuilder();
        sb.append("Participants  (");
        // The count is taken after the prepend, so with 3 remote participants and a tile state the
        // header reads "Participants  (4)".
        sb.append(participants.size());
        sb.append(")");
        tv.setText(sb.toString());
    }
}
