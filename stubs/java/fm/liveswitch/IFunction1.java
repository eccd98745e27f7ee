// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public interface IFunction1<T, R> {
    R invoke(T p);
}
