// Stand-in for KeyValueStore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a key-value store over the SDK's storage (here in memory); only the members the copy calls.
package app.support.util.storage;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KeyValueStore {
    public app.storage.KeyValueStore storage = new InMemory();

    /** Values kept for the process's lifetime. */
    public static class InMemory implements app.storage.KeyValueStore {
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        @Override
        public Object get(String key) {
            return values.get(key);
        }

        @Override
        public void set(String key, Serializable value) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }

        @Override
        public void remove(String key) {
            values.remove(key);
        }

        @Override
        public void clear() {
            values.clear();
        }
    }
}
