package app.support.core.storage;

import app.storage.KeyValueStore;

/**
 * Stands in for the support SDK's key-value storage (the part the in-app copy does not hold); only
 * the members the copy calls.
 */
public abstract class IssueStorage {
    public KeyValueStore kvStore;

    public abstract String getString(String key);
}
