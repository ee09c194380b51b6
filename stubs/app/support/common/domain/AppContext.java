// Stand-in for AppContext of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the session's dependencies (managers, runners, settings); only the members the copy calls.
package app.support.common.domain;

import app.store.ComponentContainer;
import app.support.config.ConfigManager;
import app.support.config.domain.Settings2;
import app.support.conversation.ConversationManagerRegistry;
import app.support.metrics.AnalyticsController;
import app.support.notification.Notifier;
import app.support.storage.domain.StorageHelper;
import app.usersetup.UserStore;
import h.d.n0.analytics.AnalyticsEventSender;

public class AppContext extends SdkDomain {
    public final ComponentContainer platform;
    public AnalyticsController analyticsController;
    public Object supportModule;
    private final UserStore userManager = new UserStore();
    private final Settings2 appSettings = new Settings2();
    private final ConfigManager configManager = new ConfigManager();
    private final ConversationManagerRegistry conversations;
    private final TaskRunner runner = new TaskRunner();

    public AppContext(ComponentContainer platform) {
        this.platform = platform;
        this.conversations = new ConversationManagerRegistry(platform);
        appSettings.dependencies = this;
        appSettings.config = platform;
    }

    public UserStore getUserManager() {
        return userManager;
    }

    public TaskRunner getNetworkRunner() {
        return runner;
    }

    public TaskRunner getStorageRunner() {
        return runner;
    }

    public TaskRunner getSerialRunner() {
        return runner;
    }

    public TaskRunner getExecutor() {
        return runner;
    }

    public Settings2 getAppSettings() {
        return appSettings;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public AnalyticsEventSender getAnalytics() {
        return new AnalyticsEventSender(new support.core.common.domain.AppContext(), platform);
    }

    public Notifier getNotifier() {
        return null;
    }

    public Settings getSettings() {
        return null;
    }

    public ConversationManagerRegistry getUserData() {
        return conversations;
    }

    public ConversationManagerRegistry getConversationInboxManager() {
        return conversations;
    }

    public ConversationManagerRegistry getConversationRegistry() {
        return conversations;
    }

    public StorageHelper getStorageHelper() {
        return null;
    }

    public LifecycleTracker getLifecycleTracker() {
        return new LifecycleTracker();
    }

    /** Told when a request fails for a missing or invalid auth token; no listener is set in the app. */
    public AuthFailureListener authFailureListener = (user, type) -> { };

    public AuthFailureListener getAuthFailureListener() {
        return authFailureListener;
    }
}
