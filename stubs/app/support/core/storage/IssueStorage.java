package app.support.core.storage;

import android.content.Context;

import app.storage.KeyValueStore;

/**
 * Stands in for the support SDK's key-value storage (the part the in-app copy does not hold); only
 * the members the copy calls. The copy names it from two packages; this one passes as the other. Values live
 * in memory.
 */
public class IssueStorage extends app.support.migration.storage.IssueStorage {
    public KeyValueStore kvStore;

    public IssueStorage(Context context) {
        kvStore = storage;
    }

    /** The stored string, null when none. */
    @Override
    public String getString(String key) {
        Object value = kvStore == null ? null : kvStore.get(key);
        return value instanceof String ? (String) value : null;
    }
}
