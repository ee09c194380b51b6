/*
 * Holds the SDK's shared state for one component container. The constructor builds an AppContext
 * from the container and caches the user manager, task runners, settings, analytics sender,
 * notifier and config manager it takes from it. getStore, getAppInfo and getUserData go through
 * the conversation gateway that is active at call time, and the other getters delegate to the
 * AppContext. login and logout are synchronized on the session and each builds a fresh
 * UserSetupHelper.
 */
package app.support;

import app.support.account.domain.UserSetupHelper;
import app.usersetup.UserStore;
import h.d.n0.analytics.AnalyticsEventSender;
import app.support.common.domain.AppContext;
import app.support.common.domain.Settings;
import app.support.common.domain.TaskRunner;
import app.store.ComponentContainer;
import app.support.config.ConfigManager;
import app.support.config.domain.Settings2;
import app.support.common.domain.LifecycleTracker;
import app.support.conversation.AppInfo;
import app.support.conversation.gateway.ConversationGateway;
import app.support.conversation.info.ConversationInfo;
import app.support.metrics.AnalyticsController;
import app.support.notification.Notifier;
import app.support.storage.domain.StorageHelper;

public class SdkSession implements SessionCallback {
    public final ComponentContainer config;
    public final Settings2 appSettings;
    public final TaskRunner storageConfig;
    public UserStore userManager;
    public final TaskRunner networkConfig;

    public final AnalyticsEventSender analytics;
    public AppContext dependencies;
    public final Notifier notifier;
    public final ConfigManager configManager;
    public final TaskRunner serialRunner;
    /** Whether a support session has been started. */
    public boolean started = false;

    public SdkSession(ComponentContainer c) {
        this.config = c;
        // Every manager below is taken from this context, so it must be created first.
        this.dependencies = new AppContext(c);
        // Init managers.
        this.userManager = this.dependencies.getUserManager();
        this.networkConfig = this.dependencies.getNetworkRunner();
        this.storageConfig = this.dependencies.getStorageRunner();
        this.appSettings = this.dependencies.getAppSettings();
        this.analytics = this.dependencies.getAnalytics();
        this.notifier = this.dependencies.getNotifier();
        this.configManager = this.dependencies.getConfigManager();
        this.serialRunner = this.dependencies.getSerialRunner();
    }

    public ConversationInfo getStore() {
        return this.getUserData().getConversationInfo();
    }

    public Settings getSettings() {
        return this.dependencies.getSettings();
    }

    public ConversationGateway getUserData() {
        // Looked up on every call, so each result follows whichever gateway is active at that
        // moment rather than one cached at construction.
        return this.dependencies.getUserData().getActive();
    }

    public AppInfo getAppInfo() {
        return this.getUserData().appInfo;
    }

    // Lazily creates the analytics controller with double-checked locking.
    public AnalyticsController getAnalyticsController() {
        AppContext context = this.dependencies;
        // The unlocked check skips locking once the controller exists. The second check, made
        // under the context's lock, stops two threads from both creating one.
        if (context.analyticsController == null) {
            synchronized (context) {
                if (context.analyticsController == null) {
                    context.analyticsController = new AnalyticsController(context, context.platform);
                }
            }
        }
        return context.analyticsController;
    }

    /** Legacy data is migrated at start by SupportMigration.startAsync; none is left for the session to move. */
    public void migrateLegacyData() {
    }

    public LifecycleTracker getLifecycleTracker() {
        return this.dependencies.getLifecycleTracker();
    }

    public StorageHelper getStorage() {
        return this.dependencies.getStorageHelper();
    }

    public synchronized boolean login(HelpshiftUser user) {
        // Both login and logout are synchronized on this session, so they never overlap. The
        // helper receives this session as its callback.
        return new UserSetupHelper(this, this.dependencies, this.config).login(user);
    }

    public synchronized boolean logout() {
        return new UserSetupHelper(this, this.dependencies, this.config).logout();
    }
}
