/*
 * Runs a profile migration as a task and, when it fails with a RootAPIException, passes the
 * failure to the auto-retry failed-event object under the MIGRATION event type before rethrowing
 * it.
 */
package app.migration;

import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.exception.RootAPIException;

import app.sdk.support.core.BaseTask;

public class MigrationTask extends BaseTask {

    public final ProfileMigrator migrator;

    public MigrationTask(ProfileMigrator migrator) {
        this.migrator = migrator;
    }

    @Override
    public void execute() {
        try {
            // migrate() absorbs precondition, not-found and non-retriable responses, so only
            // failures it does not absorb reach the catch below.
            migrator.migrate();
        }catch(RootAPIException rootAPIException) {
            migrator.executor.getAutoRetryFailedEventDM().c(AutoRetryFailedEventDM.EventType.MIGRATION, rootAPIException.a());
            // The exception is rethrown so the task's caller still sees the failure.
            throw rootAPIException;
        }
    }
}
