/*
 * Logs a failed reregistration with the Gateway at error level, together with its exception. The
 * constructor argument is not kept.
 */
package app.conference;

import fm.liveswitch.IAction1;
import fm.liveswitch.Log;

public class ReregisterErrorHandler implements IAction1 {

    public ReregisterErrorHandler(ChannelCallbacks parent) {}

    @Override
    public void invoke(Object o) {
        Log.error("Failed to reregister with Gateway.", (Exception) o);
    }
}
