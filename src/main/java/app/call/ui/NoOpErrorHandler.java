/*
 * Serves as a LiveSwitch failure callback that does nothing.
 */
package app.call.ui;

import fm.liveswitch.IAction1;

public final class NoOpErrorHandler implements IAction1 {

    /**
     * Carries no state, so one shared instance serves every use.
     */
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public final void invoke(Object object) {
        // The failure is ignored.
    }
}
