/*
 * Writes the upstream sender stats for each media stream of the local SFU connection to the
 * activity's stats text, each under a direction header as JSON indented by three spaces. It then
 * starts a stats request for every entry in downstreamConnections, so their receiver stats are
 * appended later.
 */
package app.conference;

import app.util.ProviderHelpers;

import fm.liveswitch.ConnectionStats;
import fm.liveswitch.IAction1;
import fm.liveswitch.MediaStreamStats;

import org.json.JSONException;
import org.json.JSONObject;

public class SfuStatsLogger implements IAction1 {
    public final Conference conference;

    public SfuStatsLogger(Conference conference) {
        this.conference = conference;
    }

    @Override
    public void invoke(Object obj) {
        for (MediaStreamStats mediaStreamStats : ((ConnectionStats) obj).getMediaStreams()) {
            Conference conference = this.conference;
            StringBuilder message = ProviderHelpers.newBuilderWith("my sfe upstream stats -----> ");
            message.append(mediaStreamStats.getDirection());
            conference.activity.connectionStatsText.append(message.toString());
            // A JSONException only skips that stream's JSON; its header line is already written.
            try {
                JSONObject senderJson = new JSONObject(mediaStreamStats.getSender().toJson());
                this.conference.activity.connectionStatsText.append(senderJson.toString(3) + "\n\n");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after the upstream loop, so downstream requests start only once all upstream text
        // has been appended. Their output appears when each request resolves.
        this.conference.downstreamConnections.forEach(new SfuStatsBinder(this));
    }
}
