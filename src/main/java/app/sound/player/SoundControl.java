/*
 * Declares the two music commands, play and stop, that a sound binder exposes.
 */
package app.sound.player;

public interface SoundControl {
    void play();

    void stop();
}
