/*
 * Logs at info level that a remote client closed its upstream connection. The log gives the
 * connection, client, device and user IDs and the tag. Nothing else changes, and the conference
 * argument is ignored.
 */
package app.conference;

import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.IAction1;
import fm.liveswitch.Log;

import app.util.ProviderHelpers;

public class UpstreamClosedHandler implements IAction1 {

    public UpstreamClosedHandler(Conference parent) {}

    @Override
    public void invoke(Object o) {
        ConnectionInfo info = (ConnectionInfo) o;
        Log.info(ProviderHelpers.newBuilderWith("Remote client closed upstream connection (connection ID: ").append(info.getId()).append(", client ID: ").append(info.getClientId()).append(", device ID: ").append(info.getDeviceId()).append(", user ID: ").append(info.getUserId()).append(", tag: ").append(info.getTag()).append(").").toString());
    }
}
