// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class ManagedConcurrentDictionary<K, V> {
    public void addOrUpdate(K key, V value) {
    }
}
