/*
 * Clears the conference's dataStarted flag, so that DataReceiveHandler again handles the next
 * received data.
 */
package app.conference;

import fm.liveswitch.IAction1;

public class ResetFlagHandler implements IAction1<Object> {

    public final Conference owner;

    public ResetFlagHandler(Conference conference) {
        this.owner = conference;
    }

    @Override
    public void invoke(Object o) {
        this.owner.dataStarted = false;
    }
}
