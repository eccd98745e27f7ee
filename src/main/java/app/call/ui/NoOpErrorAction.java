/*
 * A shared singleton error callback that casts the error to Exception and otherwise ignores it.
 */
package app.call.ui;

import fm.liveswitch.IAction1;

public final class NoOpErrorAction implements IAction1 {
    public static final NoOpErrorAction INSTANCE =
            new NoOpErrorAction();


    // public methods

    @Override
    public final void invoke(Object error) {

        Exception e = (Exception) error;

    }
}
