/*
 * Timer action that sends the text "Hello world!" to every data channel the conference holds at
 * the moment it runs.
 */
package app.conference;

import fm.liveswitch.DataChannel;
import fm.liveswitch.IAction0;

import java.util.ArrayList;

public class DataChannelBroadcaster implements IAction0 {

    public final Conference owner;

    public DataChannelBroadcaster(Conference conference) {
        this.owner = conference;
    }

    @Override
    public void invoke() {
        DataChannel[] channelsSnapshot;
        // The list is copied while channelsLock is held, so the sends run outside the lock and any
        // list changes during the loop do not affect it.
        synchronized (this.owner.channelsLock) {
            ArrayList<DataChannel> dataChannels = this.owner.dataChannels;
            channelsSnapshot = dataChannels.toArray(new DataChannel[dataChannels.size()]);
        }
        for (DataChannel dataChannel : channelsSnapshot) {
            dataChannel.sendDataString("Hello world!");
        }
    }
}
