// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.concurrent.ConcurrentHashMap;

public class ManagedConcurrentDictionary<K, V> {
    private final ConcurrentHashMap<K, V> map = new ConcurrentHashMap<>();

    public void addOrUpdate(K key, V value) {
        map.put(key, value);
    }

    public V getValue(K key) {
        return map.get(key);
    }

    public int getCount() {
        return map.size();
    }
}
