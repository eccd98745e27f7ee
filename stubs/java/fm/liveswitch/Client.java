// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers with an in-memory gateway: the token names the channel (the value of "channel=" in
 * the token, pairs split by '&' or ';', or else the whole token), and every client of the same
 * application registered with the same channel id in this process shares that channel.
 */
public class Client {
    private final String applicationId;
    private final String userId;
    private final String deviceId;
    private final String id;
    private String userAlias;
    private String tag;
    private ClientState state = ClientState.New;
    private final CopyOnWriteArrayList<IAction1<Client>> onStateChange = new CopyOnWriteArrayList<>();
    private final ArrayList<Channel> channels = new ArrayList<>();

    /**
     * gatewayUrl is ignored in this stub, unlike LiveSwitch, which registers with the gateway at
     * that URL.
     */
    public Client(String gatewayUrl, String applicationId, String userId, String deviceId) {
        this.applicationId = applicationId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.id = UUID.randomUUID().toString().replace("-", "");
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

    public String getApplicationId() {
        return applicationId;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ClientState getState() {
        return state;
    }

    public void addOnStateChange(IAction1<Client> action) {
        onStateChange.add(action);
    }

    public ClientInfo getInfo() {
        return new ClientInfo(id, deviceId, userId, userAlias, tag);
    }

    public synchronized Channel[] getChannels() {
        return channels.toArray(new Channel[0]);
    }

    private void setState(ClientState newState) {
        state = newState;
        for (IAction1<Client> action : onStateChange) {
            action.invoke(this);
        }
    }

    static String channelIdOf(String token) {
        for (String pair : token.split("[&;]")) {
            if (pair.startsWith("channel=")) {
                return pair.substring("channel=".length());
            }
        }
        return token;
    }

    /**
     * Registration finishes on the calling thread before the future is returned, and any non-empty
     * token yields one channel, unlike LiveSwitch, which validates the token at the gateway.
     */
    public Future<Channel[]> register(String token) {
        Promise<Channel[]> promise = new Promise<>();
        if (token == null || token.isEmpty()) {
            promise.reject(new Exception("Client register failed: no token."));
            return promise;
        }
        setState(ClientState.Registering);
        Channel channel = new Channel(this, channelIdOf(token));
        synchronized (this) {
            channels.add(channel);
        }
        channel.join();
        setState(ClientState.Registered);
        promise.resolve(new Channel[]{channel});
        return promise;
    }

    public Future<Object> unregister() {
        Promise<Object> promise = new Promise<>();
        setState(ClientState.Unregistering);
        for (Channel channel : getChannels()) {
            channel.leave();
        }
        synchronized (this) {
            channels.clear();
        }
        setState(ClientState.Unregistered);
        promise.resolve(null);
        return promise;
    }
}
