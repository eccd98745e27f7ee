/*
 * Logs a failed client unregistration at debug level, together with its exception. The conference
 * argument is ignored.
 */
package app.conference;

import fm.liveswitch.IAction1;
import fm.liveswitch.Log;

public class UnregisterErrorHandler implements IAction1 {

    public UnregisterErrorHandler(Conference parent) {}

    @Override
    public void invoke(Object o) {
        Log.debug("Failed to Unregister Client", (Exception) o);
    }
}
