// Stand-in for MetaDataStore of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the SDK meta data store; only the members the copy calls.
package app.migration2.storage;

import java.util.HashMap;
import java.util.Map;

public class MetaDataStore {
    public final MapStore store = new MapStore();

    public static class MapStore {
        private final Map<String, Object> values = new HashMap<>();

        public Object get(String key) {
            return values.get(key);
        }

        public void set(String key, Object value) {
            values.put(key, value);
        }

        public void remove(String key) {
            values.remove(key);
        }
    }
}
