// Stand-in for the support SDK's config helper (Helpshift SDK 7.5.0, not served by the registry; the app's copy of
// the SDK calls it but does not hold it): only the members the copy calls.
package app.migration2;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public final class ConfigUtil {
    private ConfigUtil() {
    }

    /** The config as Intent extras: each key with its value (values that are not Serializable are left out). */
    public static Bundle toBundle(Map<String, Object> config) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : config.entrySet()) {
            if (entry.getValue() instanceof Serializable) {
                bundle.putSerializable(entry.getKey(), (Serializable) entry.getValue());
            }
        }
        return bundle;
    }
}
