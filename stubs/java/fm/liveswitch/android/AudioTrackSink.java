// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch.android;

import android.media.AudioFormat;
import android.media.AudioTrack;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioSink;

public class AudioTrackSink extends AudioSink {
    public AudioTrackSink(AudioConfig config) {
        super(config);
    }

    /** Milliseconds of audio held by the platform's minimum playback buffer (16-bit PCM); 0 if the platform gives none. */
    public static int getBufferDelay(AudioConfig config) {
        int channels = config.getChannelCount() == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int bytes = AudioTrack.getMinBufferSize(config.getClockRate(), channels, AudioFormat.ENCODING_PCM_16BIT);
        return bytes <= 0 ? 0 : bytes * 1000 / (config.getClockRate() * config.getChannelCount() * 2);
    }
}
