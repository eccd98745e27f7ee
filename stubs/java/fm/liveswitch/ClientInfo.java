// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class ClientInfo {
    private final String id;
    private final String deviceId;
    private final String userId;
    private final String userAlias;
    private final String tag;

    public ClientInfo(String id, String deviceId, String userId, String userAlias, String tag) {
        this.id = id;
        this.deviceId = deviceId;
        this.userId = userId;
        this.userAlias = userAlias;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public String getTag() {
        return tag;
    }
}
