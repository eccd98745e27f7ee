/*
 * Tracks whether a pooled object has been released: checkNotReleased throws IllegalStateException
 * once the volatile flag is set, and the private constructor limits subclasses to nested classes.
 */
package app.pool;

public abstract class Releasable {
    public static class ReleasableImpl extends Releasable {
        public ReleasableImpl() {
            super();
        }

        public volatile boolean released;

        @Override
        public void checkNotReleased() {
           if (released) throw new IllegalStateException("Already released");
        }
    }

    private Releasable() {
        super();
    }

    abstract public void checkNotReleased();
}
