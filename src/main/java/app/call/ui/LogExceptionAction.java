package app.call.ui;

import fm.liveswitch.IAction1;

public final class LogExceptionAction implements IAction1 {
    public static final LogExceptionAction INSTANCE = new LogExceptionAction();

    @Override
    public final void invoke(Object error) {
        // The argument must be an Exception, or this cast throws.
        Exception exception = (Exception) error;
    }
}
