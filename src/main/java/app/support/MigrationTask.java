/*
 * Runs data migration for the session, then starts retrying failed work. It migrates legacy data,
 * loads user data, and migrates stored users. It then adds seven event types to the failed-event
 * object's g and submits an AutoRetryTask to the session's serial runner. All of this happens in
 * one execute call, so the retry task is only created after the migration calls return.
 */
package app.support;

import app.usersetup.UserStore;
import app.support.common.AutoRetryTask;
import app.support.common.domain.BaseTask;
import app.support.common.domain.TaskRunner;
import h.d.n0.analytics.AnalyticsEventSender;
import com.helpshift.common.AutoRetryFailedEventDM;

public class MigrationTask extends BaseTask {

    public final SdkSession sdk;

    public MigrationTask(SdkSession sdk) {
        this.sdk = sdk;
    }

    @Override
    public void execute() {
        sdk.migrateLegacyData();
        UserStore userManager = sdk.userManager;
        // The return value is not used; the call runs only for its effect before users are
        // migrated.
        sdk.getUserData();
        userManager.migrateUsers();
        AnalyticsEventSender analyticsEventSender = sdk.analytics;
        AutoRetryFailedEventDM failedEventDM = analyticsEventSender.sdk.getAutoRetryFailedEventDM();
        // Seven event types are added here, one per line, before the retry task is built from the
        // same object.
        failedEventDM.g.add(AutoRetryFailedEventDM.EventType.MIGRATION);
        failedEventDM.g.add(AutoRetryFailedEventDM.EventType.SYNC_USER);
        failedEventDM.g.add(AutoRetryFailedEventDM.EventType.PUSH_TOKEN);
        failedEventDM.g.add(AutoRetryFailedEventDM.EventType.CLEAR_USER);
        failedEventDM.g.add(AutoRetryFailedEventDM.EventType.CONVERSATION);
        failedEventDM.g.add(AutoRetryFailedEventDM.EventType.FAQ);
        failedEventDM.g.add(AutoRetryFailedEventDM.EventType.ANALYTICS);
        TaskRunner domain = sdk.serialRunner;
        AutoRetryTask retryTask = new AutoRetryTask(failedEventDM);
        // The retry task goes to the session's serial runner.
        domain.submit(retryTask).execute();
    }
}
