// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.ArrayList;

/**
 * A result that arrives later. Callbacks run on the thread that resolves or rejects it, or at once
 * when it is already complete.
 */
public class Future<T> {
    private FutureState state = FutureState.Pending;
    private T result;
    private Exception exception;
    private final ArrayList<IAction1<T>> onResolve = new ArrayList<>();
    private final ArrayList<IAction1<Exception>> onReject = new ArrayList<>();

    boolean complete(T value, Exception ex) {
        ArrayList<IAction1<T>> resolved;
        ArrayList<IAction1<Exception>> rejected;
        synchronized (this) {
            if (state != FutureState.Pending) {
                return false;
            }
            result = value;
            exception = ex;
            state = ex == null ? FutureState.Resolved : FutureState.Rejected;
            resolved = new ArrayList<>(onResolve);
            rejected = new ArrayList<>(onReject);
            onResolve.clear();
            onReject.clear();
            notifyAll();
        }
        if (ex == null) {
            for (IAction1<T> action : resolved) {
                action.invoke(value);
            }
        } else {
            for (IAction1<Exception> action : rejected) {
                action.invoke(ex);
            }
        }
        return true;
    }

    private void listen(IAction1<T> resolved, IAction1<Exception> rejected) {
        FutureState now;
        synchronized (this) {
            now = state;
            if (now == FutureState.Pending) {
                onResolve.add(resolved);
                onReject.add(rejected);
                return;
            }
        }
        if (now == FutureState.Resolved) {
            resolved.invoke(result);
        } else {
            rejected.invoke(exception);
        }
    }

    public Future<T> then(IAction1<T> resolveAction) {
        return then(resolveAction, null);
    }

    public Future<T> then(final IAction1<T> resolveAction, final IAction1<Exception> rejectAction) {
        final Promise<T> next = new Promise<>();
        listen(value -> {
            try {
                if (resolveAction != null) {
                    resolveAction.invoke(value);
                }
                next.resolve(value);
            } catch (Exception e) {
                next.reject(e);
            }
        }, passOn(rejectAction, next));
        return next;
    }

    /** A rejection runs the reject action, if any, and then rejects the next future. */
    private static IAction1<Exception> passOn(final IAction1<Exception> rejectAction, final Promise<?> next) {
        return ex -> {
            try {
                if (rejectAction != null) {
                    rejectAction.invoke(ex);
                }
            } finally {
                next.reject(ex);
            }
        };
    }

    public <R> Future<R> then(IFunction1<T, Future<R>> resolveFunction) {
        return then(resolveFunction, null);
    }

    public <R> Future<R> then(final IFunction1<T, Future<R>> resolveFunction, final IAction1<Exception> rejectAction) {
        final Promise<R> next = new Promise<>();
        listen(value -> {
            Future<R> inner;
            try {
                inner = resolveFunction.invoke(value);
            } catch (Exception e) {
                next.reject(e);
                return;
            }
            if (inner == null) {
                next.resolve(null);
            } else {
                inner.listen(next::resolve, next::reject);
            }
        }, passOn(rejectAction, next));
        return next;
    }

    public Future<T> fail(IAction1<Exception> rejectAction) {
        return then((IAction1<T>) null, rejectAction);
    }

    /** Blocks until complete; a rejection is thrown as a RuntimeException. */
    public T waitForResult() {
        synchronized (this) {
            while (state == FutureState.Pending) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
            }
            if (state == FutureState.Rejected) {
                throw exception instanceof RuntimeException ? (RuntimeException) exception : new RuntimeException(exception);
            }
            return result;
        }
    }

    public synchronized T getResult() {
        return result;
    }
}
