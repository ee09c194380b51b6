package app.storage;

import java.io.Serializable;

/**
 * Stands in for the support SDK's key-value store (the part the in-app copy does not hold); only
 * the members the copy calls.
 */
public interface KeyValueStore {
    Object get(String key);

    void set(String key, Serializable value);

    void remove(String key);

    void clear();
}
