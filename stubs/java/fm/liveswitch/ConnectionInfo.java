// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class ConnectionInfo {
    private final String id;
    private final ClientInfo client;

    public ConnectionInfo(String id, ClientInfo client) {
        this.id = id;
        this.client = client;
    }

    public String getId() {
        return id;
    }

    public String getClientId() {
        return client.getId();
    }

    public String getDeviceId() {
        return client.getDeviceId();
    }

    public String getUserId() {
        return client.getUserId();
    }

    public String getUserAlias() {
        return client.getUserAlias();
    }

    public String getTag() {
        return client.getTag();
    }
}
