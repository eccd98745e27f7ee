/*
 * Builds thread-safe object pools that create new objects on demand when empty and track whether
 * each pooled object is currently released. acquire takes an idle object or calls the factory,
 * then marks it not released; release marks it released, runs the resetter and hands it back to
 * the pool. The flag lives in the object's Releasable, which is cast to ReleasableImpl.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {

    private static final String TAG = "FactoryPools";

    public interface Poolable {
        @NonNull
        Releasable getReleasable();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> create(
            int maxPoolSize,
            @NonNull Factory<T> factory) {
        // SynchronizedPool guards acquire and release with a lock; maxPoolSize caps how many idle
        // objects are kept, not how many can exist, and must be positive.
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(maxPoolSize);
        // The raw no-op resetter fits any T, so objects go back into the pool unchanged.
        Resetter resetter = sNoOpResetter;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public static final Resetter<Object> sNoOpResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;
        public final Factory<T> factory;

        public FactoryPool(
                @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof FactoryPools.Poolable) {
                ((Releasable.ReleasableImpl) ((FactoryPools.Poolable) result).getReleasable()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((Releasable.ReleasableImpl) ((FactoryPools.Poolable) instance).getReleasable()).released = true;
            }
            resetter.reset(instance);
            // When the pool is full this returns false and the instance is dropped, though it is
            // already marked released.
            return pool.release(instance);
        }
    }

}
