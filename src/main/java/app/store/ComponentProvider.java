package app.store;

/**
 * Marker interface for component providers.
 */
public interface ComponentProvider {

}
