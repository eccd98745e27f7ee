/*
 * Callback for when the channels are ready: it sets the owning conference's status to 200 and then
 * passes the channel array on to Conference.onChannelsReady.
 */
package app.conference;

import fm.liveswitch.Channel;
import fm.liveswitch.IAction1;

public class ChannelsReadyHandler implements IAction1<Channel[]> {

    public final ChannelCallbacks parent;

    public ChannelsReadyHandler(ChannelCallbacks parent) {
        this.parent = parent;
    }

    @Override
    public void invoke(Channel[] channels) {
        this.parent.conference.status = 200;
        Conference.onChannelsReady(this.parent.conference, channels);
    }
}
