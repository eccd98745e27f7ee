/*
 * Echo-cancellation context that plays mixed output through an AudioTrackSink and cancels echo
 * with an AecProcessor configured for 48 kHz, two-channel audio.
 */
package app.conference;

import fm.liveswitch.AecContext;
import fm.liveswitch.AecPipe;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioSink;
import fm.liveswitch.android.AudioRecordSource;
import fm.liveswitch.android.AudioTrackSink;
import fm.liveswitch.audioprocessing.AecProcessor;

public class EchoCancellationContext extends AecContext {
    @Override
    public AudioSink createOutputMixerSink(AudioConfig audioConfig) {
        return new AudioTrackSink(audioConfig);
    }

    @Override
    public AecPipe createProcessor() {
        AudioConfig audioConfig = new AudioConfig(48000, 2);
        // The processor's delay is the playback buffer delay plus the recording buffer delay for
        // the same 48 kHz stereo config.
        return new AecProcessor(audioConfig, AudioTrackSink.getBufferDelay(audioConfig) + AudioRecordSource.getBufferDelay(audioConfig));
    }
}
