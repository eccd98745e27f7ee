/*
 * Appends a peer connection's stats to the activity's connectionStatsText. Each media stream gets
 * a header, then its sender stats and receiver stats as JSON indented by three spaces.
 */
package app.conference;

import fm.liveswitch.ConnectionStats;
import fm.liveswitch.IAction1;
import fm.liveswitch.MediaReceiverStats;
import fm.liveswitch.MediaSenderStats;
import fm.liveswitch.MediaStreamStats;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PeerStatsLogger implements IAction1 {
    public final Conference conference;

    public PeerStatsLogger(Conference conference) {
        this.conference = conference;
    }

    @Override
    public final void invoke(Object obj) {
        Conference conference = this.conference;
        ConnectionStats connectionStats = (ConnectionStats) obj;
        Objects.requireNonNull(conference);
        // One block is written per media stream, so an empty stream list appends nothing.
        for (MediaStreamStats mediaStreamStats : connectionStats.getMediaStreams()) {
            // A JSONException stops only the current stream's block; text already appended for
            // that stream stays, and the loop continues.
            try {
                conference.activity.connectionStatsText.append("peer user stats -----> ");
                MediaSenderStats sender = mediaStreamStats.getSender();
                // The toJson string is parsed back into a JSONObject so that toString(3) can
                // pretty-print it.
                JSONObject senderJson = new JSONObject(sender.toJson());
                conference.activity.connectionStatsText.append("   sender stats -----> ");
                conference.activity.connectionStatsText.append(senderJson.toString(3) + "\n");
                MediaReceiverStats receiver = mediaStreamStats.getReceiver();
                JSONObject receiverJson = new JSONObject(receiver.toJson());
                conference.activity.connectionStatsText.append("   receiver stats -----> ");
                // The trailing blank line separates the blocks of consecutive streams.
                conference.activity.connectionStatsText.append(receiverJson.toString(3) + "\n\n");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
