/*
 * Checks FactoryPools.create with capacity 1 and a factory that records every object it makes,
 * then checks ListFactory.
 */
package app.pool;

import static org.junit.Assert.*;

import androidx.core.util.Pools;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the pool in app.pool. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    /**
     * Poolable item whose releasable flag the test reads to see what the pool did to it.
     */
    static class Item implements FactoryPools.Poolable {
        final Releasable.ReleasableImpl releasable = new Releasable.ReleasableImpl();

        @Override
        public Releasable getReleasable() {
            return releasable;
        }
    }

    @Test
    public void acquireReleaseReuse() {
        List<Item> made = new ArrayList<>();
        Pools.Pool<Item> pool = FactoryPools.create(1, () -> {
            Item item = new Item();
            made.add(item);
            return item;
        });
        Item first = pool.acquire();
        assertEquals(1, made.size());
        first.releasable.checkNotReleased();

        // The pool is empty while first is out, so the factory makes a second item.
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertTrue(pool.release(first));
        assertTrue(first.releasable.released);
        assertThrows(IllegalStateException.class, first.releasable::checkNotReleased);
        // the pool holds one: the second is flagged but refused
        assertFalse(pool.release(second));
        assertTrue(second.releasable.released);

        // Acquire hands back the stored item and clears its flag; the count of made items stays 2,
        // as nothing new is built.
        assertSame(first, pool.acquire());
        assertFalse(first.releasable.released);
        assertEquals(2, made.size());

        // Each create call returns a new empty list.
        ListFactory lists = new ListFactory();
        assertNotSame(lists.create(), lists.create());
        assertTrue(((List<?>) lists.create()).isEmpty());
    }
}
