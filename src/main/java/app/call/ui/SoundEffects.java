package app.call.ui;

import android.media.SoundPool;

/**
 * Sound effects for UI.
 */
public class SoundEffects {

    /**
     * Must be set up before playSound is called; playSound reads it without checking.
     */
    public static SoundPool soundPool;

    public static int[] soundIds;

    public static int streamId;

    // SoundEvent Enums
    public enum SoundEvent {
        /**
         * Order matters: playSound indexes soundIds by ordinal, so soundIds must list sounds in
         * this constant order, and reordering changes which sound plays.
         */
        JOINED,
        LEFT,
        MESSAGE,
        INCOMINGCALL;
    }

    /**
     * Called when a sound is to be played.
     *
     * @param event The sound event to play ie. JOINED, LEFT, MESSAGE, etc.
     */
    public static void playSound(SoundEvent event) {

        // Play the sound and save the streamId.
        streamId = soundPool.play(soundIds[event.ordinal()], 1, 1,
                1, 0, 1);
    }

}
