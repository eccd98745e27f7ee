package app.call.ui;

import com.prireza.tmu.MainActivity;

import java.util.function.BiConsumer;

/**
 * Sets callListFilters[key] to false for each entry it is given. Keys must be Integer, and the
 * value argument is ignored.
 */
public final class ResetFlagConsumer implements BiConsumer {
    public final MainActivity owner;

    public ResetFlagConsumer (MainActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void accept(Object key, Object value) {
        //Clear the flag stored under this key
        this.owner.callListFilters.put((Integer) key, Boolean.FALSE);
    }
}
