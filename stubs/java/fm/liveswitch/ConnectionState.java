// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public enum ConnectionState {
    New, Initializing, Connecting, Connected, Failing, Failed, Closing, Closed
}
