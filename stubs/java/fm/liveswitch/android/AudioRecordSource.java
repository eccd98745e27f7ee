// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch.android;

import android.media.AudioFormat;
import android.media.AudioRecord;

import fm.liveswitch.AudioConfig;

public class AudioRecordSource {
    /** Milliseconds of audio held by the platform's minimum recording buffer (16-bit PCM); 0 if the platform gives none. */
    public static int getBufferDelay(AudioConfig config) {
        int channels = config.getChannelCount() == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int bytes = AudioRecord.getMinBufferSize(config.getClockRate(), channels, AudioFormat.ENCODING_PCM_16BIT);
        return bytes <= 0 ? 0 : bytes * 1000 / (config.getClockRate() * config.getChannelCount() * 2);
    }
}
