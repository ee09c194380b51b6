package app.support.migration.storage;

import app.storage.KeyValueStore;

/**
 * Stands in for the support SDK's key-value storage (the part the in-app copy does not hold); only
 * the members the copy calls.
 */
public abstract class IssueStorage extends KeyValueStorage {
    public KeyValueStore keyValueStore;

    public abstract String getString(String key);
}
