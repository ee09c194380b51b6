package app.store;

/**
 * Stands in for the support SDK's legacy header store (the part the in-app copy does not hold);
 * only the members the copy calls.
 */
public interface HeaderStore {
    Object get(String key);

    void put(String key, Object value);
}
