// Stand-in for Settings2 of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the session's app settings; only the members the copy calls.
package app.support.config.domain;

import app.store.ComponentContainer;
import app.support.common.platform.ConfigParser;
import app.support.common.platform.network.ResponseParser;
import app.support.config.dto.SdkConfig;
import app.support.settings.model.SdkSettings;

import java.util.Map;

public class Settings2 extends SdkSettings {
    public final SettingsStore settingsStore = new SettingsStore();
    private final RootConfig rootConfig = new RootConfig();
    /** What config requests are made with. */
    public Object dependencies;
    public ComponentContainer config;
    public ResponseParser responseParser = new ConfigParser();
    public SdkConfig sdkConfig;
    /** Epoch seconds of the last config fetch, 0 before the first. */
    public long lastConfigFetchTime;

    public void updateConfig(SdkConfig config) {
        sdkConfig = config;
    }

    public void onConfigFetched() {
        lastConfigFetchTime = System.currentTimeMillis() / 1000L;
    }

    public void apply(Map preferences) {
    }

    public RootConfig getRootConfig() {
        return rootConfig;
    }

    public void setLaunchEventTracked(boolean tracked) {
    }

    public static class RootConfig {
        public String sessionPolicy = "";
    }

    public static class SettingsStore {
        public final Storage storage = new Storage();
    }

    public static class Storage {
        public void update(Map values) {
        }
    }
}
