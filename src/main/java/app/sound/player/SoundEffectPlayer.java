package app.sound.player;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import app.session2.PreferencesStore;

public final class SoundEffectPlayer {

    /**
     * Read once when the class loads, from the stored 0-100 to the player's 0-1. Each new player takes its volume
     * from this field when it is built.
     */
    public static float volume = PreferencesStore.INSTANCE.getMusicVolume() / 100f;

    public final MediaPlayer player;

    public boolean isStarted;

    public SoundEffectPlayer() {
        MediaPlayer player = new MediaPlayer();
        float f2 = volume;
        player.setVolume(f2, f2);
        this.player = player;
    }

    /**
     * isStarted is cleared whether or not start() throws. Start failures are only printed, never
     * rethrown.
     */
    public static final void onPrepared(SoundEffectPlayer this$0, MediaPlayer player) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            player.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        this$0.isStarted = false;
    }

}
