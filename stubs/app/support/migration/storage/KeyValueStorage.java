// Stand-in for KeyValueStorage of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the SDK's key-value storage as the migration reads it; only the members the copy calls.
package app.support.migration.storage;

import app.support.util.storage.KeyValueStore;

public class KeyValueStorage extends KeyValueStore {
    public String getString(String key) {
        Object value = storage == null ? null : storage.get(key);
        return value instanceof String ? (String) value : null;
    }
}
