/*
 * Responds to app lifecycle changes. Going to the background clears the global foreground flag,
 * pauses lifecycle tracking and queues a background event task. Coming to the foreground lazily
 * creates the data manager and updates the review counters, and may launch the review screen. It
 * also fetches the SDK config when due, resumes tracking, queues sync and setup tasks, refreshes
 * conversations for each stored user, and may send stored error reports. Everything on the
 * foreground path reads the SDK session from the global component registry.
 */
package app.migration2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.helpshift.support.HSReview;

import app.migration2.storage.MetaDataStore;
import app.support.BackgroundEventTask;
import app.support.FetchSdkConfigTask;
import app.support.ForegroundSetupTask;
import app.support.ForegroundSyncTask;
import app.support.SdkSession;
import app.support.SdkUtils;
import app.support.account.model.UserModel;
import app.support.common.domain.SdkDomain;
import app.support.common.platform.AndroidPlatform;
import app.support.config.ConfigManager;
import app.support.config.model.ReviewConfig;
import app.support.conversation.ConversationManager;
import app.support.conversation.ConversationManagerRegistry;
import app.support.component.ComponentRegistry;
import app.lifecycle.LifecycleListener;
import app.support.logger.LogStorage;
import app.support.logger.records.LogRecord;

import java.util.Date;
import java.util.List;

/**
 * Reacts to the app moving between foreground and background.
 */
public class LaunchHook implements LifecycleListener {

    /**
     * Created on the first foreground event and reused after that; store is the manager's helper.
     */
    public ApiData manager = null;
    public ApiDataStorage store = null;

    @Override
    public void onBackground(Context context) {

        // The flag is cleared before the tracker is paused and the event task is queued.
        SdkUtils.appInForeground = false;

        ((SdkSession) ComponentRegistry.sdkSession).getLifecycleTracker().pause();

        SdkSession session = (SdkSession) ComponentRegistry.sdkSession;
        SdkDomain dependencies = session.dependencies;
        dependencies.getBackgroundRunner().submit(new BackgroundEventTask(session)).execute();
    }

    @Override
    public void onForeground(Context context) {

        SdkUtils.appInForeground = true;

        // Any code that reads store before the first foreground event sees null.
        if (manager == null) {
            manager = new ApiData(context);
            store = manager.helper;
        }

        // Update the counters used to decide when to ask for a review
        ApiData dStorage = manager;
        int reviewCounter = dStorage.helper.getReviewCounter();
        SharedPreferences metaDataStorage = dStorage.helper.preferences;
        int launchCount = metaDataStorage.getInt("launchReviewCounter", 0);
        int timestamp;
        int nextLaunchCount;

        // A stored counter of zero means first use. For example, at epoch second 1700000000 with
        // counter 0, the counter becomes 1700000000 and the launch count restarts at 1.
        if (reviewCounter == 0) {
            timestamp = (int) (new Date().getTime() / 1000L);
            nextLaunchCount = 1;
        } else {
            timestamp = reviewCounter;
            nextLaunchCount = launchCount + 1;
        }

        // For type "l" the counter is replaced by the launchReviewCounter preference, read after
        // this setter call. For other types the counter keeps the start timestamp.
        dStorage.helper.setLaunchReviewCounter(nextLaunchCount);
        if ("l".equals(((SdkSession) ComponentRegistry.sdkSession).configManager.getReviewConfig().type)) {
            timestamp = dStorage.helper.preferences.getInt("launchReviewCounter", 0);
        }

        dStorage.helper.setReviewCounter(timestamp);

        // check if conditions are met to show review to user
        ApiData dStorage2 = manager;
        boolean canShowReview = false;

        ConfigManager appSettings = ((SdkSession) ComponentRegistry.sdkSession).configManager;

        // No review prompt is shown once the app is marked as reviewed, when reviews are disabled,
        // or when the review URL is empty.
        if (!appSettings.getBoolean("app_reviewed")) {
            ReviewConfig hsReviewData = appSettings.getReviewConfig();
            String reviewUrl = appSettings.getString("reviewUrl");

            if (hsReviewData.enabled && !TextUtils.isEmpty(reviewUrl)) {
                int counter = dStorage2.helper.getReviewCounter();
                String type = hsReviewData.type;
                int threshold = hsReviewData.threshold;

                // Type "l" compares the launch count to the threshold, so with threshold 5 the
                // prompt appears from the fifth counted launch. Type "s" compares elapsed seconds
                // since the stored timestamp, so with threshold 86400 it appears a day after the
                // start. A threshold of zero or less disables both.
                if (threshold > 0) {
                    if ("l".equals(type)) {
                        canShowReview = (counter >= threshold);
                    } else if ("s".equals(type)) {
                        if (counter != 0) {
                            long now = new Date().getTime() / 1000L;
                            canShowReview = ((now - counter) >= threshold);
                        }
                    }
                }
            }
        }

        if (canShowReview) {
            Intent intent = new Intent(context, HSReview.class);
            // The new-task flag is needed because the context may not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        // Fetch the config when forced or when the fetch interval has passed
        boolean isOptForFetchConfig = SdkUtils.shouldAlwaysFetchConfig(context);
        ConfigManager fetchSettings = ((SdkSession) ComponentRegistry.sdkSession).dependencies.getConfigManager();

        long now = (System.currentTimeMillis() / 1000L);
        boolean shouldFetch = true;
        // Example: last fetch at 1000, now 1500, interval 3600 gives 500 < 3600, so the fetch is
        // skipped. With no stored interval the limit is 0 and the fetch runs. With no stored last
        // fetch, the gap equals the current time.
        if (!isOptForFetchConfig) {
            MetaDataStore fetchMetaData = fetchSettings.metaDataStore;
            Object lastFetchTime = fetchMetaData.store.get("lastSuccessfulConfigFetchTime");
            long lastFetch = Math.abs(now - (lastFetchTime != null ? (Long) lastFetchTime : 0L));
            Object fetchInterval = fetchSettings.metaDataStore.store.get("periodicFetchInterval");
            if (lastFetch < (fetchInterval != null ? (Long) fetchInterval : 0L)) {
                shouldFetch = false;
            }
        }

        if (shouldFetch) {
            SdkSession session = (SdkSession) ComponentRegistry.sdkSession;
            // The config fetch goes on the serial runner, the same queue as the setup task below,
            // so they run in submit order.
            session.serialRunner.submit(new FetchSdkConfigTask(session)).execute();
        }

        ((SdkSession) ComponentRegistry.sdkSession).getLifecycleTracker().resume(false);

        ((SdkSession) ComponentRegistry.sdkSession).dependencies.getParallelRunner()
                .submit(new ForegroundSyncTask((SdkSession) ComponentRegistry.sdkSession)).execute();

        ((SdkSession) ComponentRegistry.sdkSession).serialRunner
                .submit(new ForegroundSetupTask((SdkSession) ComponentRegistry.sdkSession)).execute();

        ConversationManagerRegistry registry = ((SdkSession) ComponentRegistry.sdkSession).dependencies.getConversationRegistry();
        // Holding the registry lock keeps the user list and their managers consistent while each
        // one is refreshed. Users without a manager are skipped.
        synchronized (registry) {
            List<UserModel> users = registry.platform.getUserDao().getAllUsers();
            if (!SdkUtils.isEmpty(users)) {
                for (UserModel user : users) {
                    ConversationManager conversationManager = registry.getManager(user);
                    if (conversationManager != null) {
                        conversationManager.refresh(user);
                    }
                }
            }
        }

        // Report stored errors at most once a day
        boolean appUpdate = SdkUtils.shouldReportErrors(context);
        // Synchronizing on this stops two foreground events from sending the same error reports
        // twice.
        synchronized (this) {
            if (appUpdate && SdkUtils.errorReportingEnabled) {

                long lastLoggedTimestamp = store.preferences.getLong("lastErrorReportedTime", 0L);
                long reportTime = SdkUtils.toServerTimeMillis(
                        ((AndroidPlatform) ComponentRegistry.platform).getTimeOffsetStore().getOffset());
                // 86400000 ms is one day. Reports go out only when more than a day of
                // server-adjusted time has passed since the last report.
                boolean predicate = (reportTime - lastLoggedTimestamp) > 86400000L;

                if (predicate) {
                    LogStorage logStorage = SdkUtils.logStorage;
                    int exceptionPendingCount = (logStorage != null) ? logStorage.count(16) : 0;
                    if (exceptionPendingCount > 0) {
                        LogStorage pendingLogs = SdkUtils.logStorage;
                        List<LogRecord> exceptions = (pendingLogs != null) ? pendingLogs.getAll() : null;
                        if (exceptions != null && !exceptions.isEmpty()) {
                            // The report time is saved before sending, so a failed send still
                            // waits a day before the next attempt.
                            store.setLastErrorReportedTime(reportTime);
                            manager.sendErrorReports(exceptions);
                        }
                    }
                }
            }
        }
    }
}
