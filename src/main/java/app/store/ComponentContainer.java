package app.store;

/**
 * Marker interface for the component container.
 */
public interface ComponentContainer {

}
