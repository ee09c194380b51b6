/*
 * Scroll phases as empty subclasses; receivers tell start, end and idle apart by type with
 * instanceof.
 */
package app.carousel;

public abstract class ScrollEvent {
    public static final class ScrollEventStart extends ScrollEvent {
    }

    public static final class ScrollEventEnd extends ScrollEvent {
    }

    public static final class ScrollEventIdle extends ScrollEvent {
    }
}
