// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.HashMap;

public class HashMapExtensions {
    public static <K, V> void set(HashMap<K, V> map, K key, V value) {
        map.put(key, value);
    }

    /** The map's indexer: the map itself. */
    public static <K, V> HashMap<K, V> getItem(HashMap<K, V> map) {
        return map;
    }
}
