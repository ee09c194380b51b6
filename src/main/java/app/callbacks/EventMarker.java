package app.callbacks;

/**
 * Empty marker interface.
 */
public interface EventMarker {
}
