/*
 * Handles received data only while dataStarted is false. ResetFlagHandler clears that flag, so
 * each reset lets one receive through.
 */
package app.conference;

import fm.liveswitch.DataChannelReceiveArgs;
import fm.liveswitch.IAction1;

import java.util.Objects;

public class DataReceiveHandler implements IAction1 {

    public final Conference owner;

    public DataReceiveHandler(Conference conference) {
        this.owner = conference;
    }

    @Override
    public void invoke(Object o) {
        DataChannelReceiveArgs receiveArgs = (DataChannelReceiveArgs) o;
        if (!this.owner.dataStarted) {
            if (receiveArgs.getDataString() != null) {
                IChatMessageListener messageListener = this.owner.messageListener;
                receiveArgs.getDataString();
                Objects.requireNonNull((ChatMessageSink) messageListener);
            }
            // The flag is set even when the data held no string, so later receives are ignored
            // until the next reset.
            this.owner.dataStarted = true;
        }
    }
}
