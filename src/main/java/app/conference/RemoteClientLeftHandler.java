/*
 * Runs when a remote client leaves the channel. It works out the client's display name, using the
 * alias or else the user ID, and logs its client, device and user IDs and its tag at info level.
 */
package app.conference;

import fm.liveswitch.ClientInfo;
import fm.liveswitch.IAction1;
import fm.liveswitch.Log;

import app.util.ProviderHelpers;

public class RemoteClientLeftHandler implements IAction1 {

    /**
     * The conference argument is not kept.
     */
    public RemoteClientLeftHandler(Conference parent) {}

    @Override
    public void invoke(Object o) {
        ClientInfo clientInfo = (ClientInfo) o;
        String userAlias = clientInfo.getUserAlias() != null ? clientInfo.getUserAlias() : clientInfo.getUserId();

        Log.info(ProviderHelpers.newBuilderWith("Remote client left the channel (client ID: ").append(clientInfo.getId()).append(", device ID: ").append(clientInfo.getDeviceId()).append(", user ID: ").append(clientInfo.getUserId()).append(", tag: ").append(clientInfo.getTag()).append(").").toString());
    }
}
