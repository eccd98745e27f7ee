/*
 * For each media stream of a downstream SFU connection, appends a header with the stream's
 * direction to the activity's stats text, followed by the receiver stats as JSON indented by three
 * spaces. The conference is reached through the owning SfuStatsLogger.
 */
package app.conference;

import app.util.ProviderHelpers;

import fm.liveswitch.ConnectionStats;
import fm.liveswitch.IAction1;
import fm.liveswitch.MediaStreamStats;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteStatsLogger implements IAction1 {
    public final SfuStatsLogger owner;

    public RemoteStatsLogger(SfuStatsLogger owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object obj) {
        for (MediaStreamStats mediaStreamStats : ((ConnectionStats) obj).getMediaStreams()) {
            Conference conference = this.owner.conference;
            StringBuilder message = ProviderHelpers.newBuilderWith("remote user downstream stats -----> ");
            message.append(mediaStreamStats.getDirection());
            conference.activity.connectionStatsText.append(message.toString());
            // A JSONException is printed and that stream's JSON is skipped, but its header has
            // already been appended.
            try {
                JSONObject receiverJson = new JSONObject(mediaStreamStats.getReceiver().toJson());
                // Only receiver stats are written for downstream connections.
                this.owner.conference.activity.connectionStatsText.append(receiverJson.toString(3) + "\n\n");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
