// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** What local and remote media share: an id, audio and video mute flags and audio-level listeners. */
public class Media {
    private final String id = UUID.randomUUID().toString().replace("-", "");
    private volatile boolean audioMuted;
    private volatile boolean videoMuted;
    private final CopyOnWriteArrayList<IAction1<Double>> onAudioLevel = new CopyOnWriteArrayList<>();

    public String getId() {
        return id;
    }

    public boolean getAudioMuted() {
        return audioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public boolean getVideoMuted() {
        return videoMuted;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.videoMuted = videoMuted;
    }

    public void addOnAudioLevel(IAction1<Double> action) {
        onAudioLevel.add(action);
    }

    public void destroy() {
        onAudioLevel.clear();
    }
}
