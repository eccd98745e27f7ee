/*
 * Runs when a remote client opens an upstream connection. It logs the connection's IDs and tag,
 * and in SFU mode subscribes to that upstream through the conference channel.
 */
package app.conference;

import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.IAction1;
import fm.liveswitch.Log;

import app.util.ProviderHelpers;

public class UpstreamOpenedHandler implements IAction1 {

    public final Conference parent;

    public UpstreamOpenedHandler(Conference conference) {
        this.parent = conference;
    }

    @Override
    public void invoke(Object o) {
        ConnectionInfo connectionInfo = (ConnectionInfo) o;
        Log.info(ProviderHelpers.newBuilderWith("Remote client opened upstream connection (connection ID: ").append(connectionInfo.getId()).append(", client ID: ").append(connectionInfo.getClientId()).append(", device ID: ").append(connectionInfo.getDeviceId()).append(", user ID: ").append(connectionInfo.getUserId()).append(", tag: ").append(connectionInfo.getTag()).append(").").toString());
        // In any mode other than Sfu, the opened connection is only logged and no subscription is
        // made.
        if (this.parent.mode.equals(ConferenceMode.Sfu)) {
            this.parent.subscribeUpstream(this.parent.channel, connectionInfo, null);
        }
    }
}
