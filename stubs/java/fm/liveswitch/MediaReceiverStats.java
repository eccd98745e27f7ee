// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes only these five fixed values; the SDK's receiver stats also report codec, track and
 * transport data.
 */
public class MediaReceiverStats {
    private final String mediaStreamId;
    private final String kind;
    private final boolean muted;
    private final String remoteMediaId;
    private final ConnectionState connectionState;

    MediaReceiverStats(String mediaStreamId, String kind, boolean muted, String remoteMediaId, ConnectionState connectionState) {
        this.mediaStreamId = mediaStreamId;
        this.kind = kind;
        this.muted = muted;
        this.remoteMediaId = remoteMediaId;
        this.connectionState = connectionState;
    }

    public String toJson() {
        try {
            return new JSONObject().put("mediaStreamId", mediaStreamId).put("kind", kind).put("muted", muted)
                    .put("remoteMediaId", remoteMediaId).put("connectionState", connectionState.toString()).toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
