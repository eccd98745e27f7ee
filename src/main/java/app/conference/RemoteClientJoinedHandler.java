/*
 * Runs when a remote client joins the channel. It logs the client's client, device and user IDs
 * and its tag. It also works out a display name (alias, otherwise user ID), builds a text
 * describing the tag as a conference mode and reads the alias of each remote client on the
 * channel.
 */
package app.conference;

import fm.liveswitch.ClientInfo;
import fm.liveswitch.IAction1;
import fm.liveswitch.Log;

import app.util.ProviderHelpers;

public class RemoteClientJoinedHandler implements IAction1 {

    public final Conference parent;

    public RemoteClientJoinedHandler(Conference parent) {
        this.parent = parent;
    }

    @Override
    public void invoke(Object o) {
        ClientInfo clientInfo = (ClientInfo) o;
        Log.info(ProviderHelpers.newBuilderWith("Remote client joined the channel (client ID: ").append(clientInfo.getId()).append(", device ID: ").append(clientInfo.getDeviceId()).append(", user ID: ").append(clientInfo.getUserId()).append(", tag: ").append(clientInfo.getTag()).append(").").toString());
        String userAlias = clientInfo.getUserAlias() != null ? clientInfo.getUserAlias() : clientInfo.getUserId();

        String message = "jdoe - in callback from channel.addOnRemoteClientJoin(): mode is " +  describeMode(clientInfo.getTag());

        ClientInfo[] remoteClientInfos = this.parent.channel.getRemoteClientInfos();

        for (ClientInfo remoteClientInfo : remoteClientInfos) {
            String remoteAlias = remoteClientInfo.getUserAlias();
        }

    }

    /**
     * Turns a tag into a ConferenceMode name when the tag, once trimmed, parses to a valid
     * ordinal; otherwise it returns the tag as given. For example, " 0 " trims to 0 and yields the
     * first mode's name, while "abc" or an ordinal past the end yields the tag itself, and null
     * yields "null".
     */
    private static String describeMode(String tag) {
        if (tag != null) {
            try {
                int index = Integer.parseInt(tag.trim());
                ConferenceMode[] modes = ConferenceMode.values();
                // Negative numbers and numbers at or past values().length are rejected, so the
                // array access cannot go out of bounds.
                if (index >= 0 && index < modes.length) {
                    return String.valueOf(modes[index]);
                }
            } catch (NumberFormatException ex) {
                // Tags that do not name a mode are reported as received.
            }
        }
        return String.valueOf(tag);
    }
}
