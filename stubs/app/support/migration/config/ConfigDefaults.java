// Stand-in for ConfigDefaults of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the install config defaults; only the members the copy calls.
package app.support.migration.config;

import java.util.HashMap;
import java.util.Map;

public final class ConfigDefaults {
    public static final HashMap<String, Object> installConfig = new HashMap<>();

    public static Map<String, Object> getDefaultApiConfig() {
        return new HashMap<>();
    }
}
