/*
 * Exposes one shared public array of four long duration values.
 */
package app.animation.timing;

public final class FrameTiming {
    public static final long[] DURATIONS = {500L, 400L, 300L, 700L};
}
