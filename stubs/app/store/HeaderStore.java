package app.store;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the support SDK's legacy header store (the part the in-app copy does not hold);
 * only the members the copy calls. Values live in memory.
 */
public class HeaderStore {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
