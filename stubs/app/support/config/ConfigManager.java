// Stand-in for ConfigManager of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the SDK's configuration (review prompt, fetch times, flags); only the members the copy calls.
package app.support.config;

import app.migration2.storage.MetaDataStore;
import app.support.config.model.ReviewConfig;

public class ConfigManager {
    public final MetaDataStore metaDataStore = new MetaDataStore();
    private final ReviewConfig reviewConfig = new ReviewConfig();

    public ReviewConfig getReviewConfig() {
        return reviewConfig;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public String getString(String key) {
        return null;
    }

    public void setAppReviewed(boolean reviewed) {
    }
}
