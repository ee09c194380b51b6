/*
 * Drives a user's setup through three ordered steps (redaction, then migration, then sync) and
 * reports a combined setup state to a weakly held listener. Each step's manager is handed this
 * instance and calls back into it when its state changes. The handle methods chain the steps: a
 * completed redaction starts or resumes migration, and a completed migration starts sync.
 * getSetupState works out the combined state by checking the steps in the same order. register
 * resets steps left in progress so they can start again, and subscribes this manager to retry
 * events.
 */
package app.usersetup;

import com.helpshift.account.domainmodel.UserSetupState;
import com.helpshift.account.domainmodel.UserSyncStatus;
import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.migration.MigrationState;
import com.helpshift.redaction.RedactionState;

import app.store.ComponentContainer;
import app.sdk.support.core.AppContext;
import support.core.common.RetryListener;
import app.sdk.support.core.BaseTask;
import app.migration.MigrationTask;
import app.migration.ProfileMigrator;
import app.sdk.redaction.RedactionManager;
import app.sdk.redaction.RedactionTask;
import app.sdk.conversation.ConversationObserver;

import java.lang.ref.WeakReference;

public class UserSetupManager implements UserSyncManager.SyncListener, ProfileMigrator.MigrationListener, RedactionManager.RedactionListener, RetryListener {
    public RedactionManager redactionManager;
    public ProfileMigrator migrationManager;
    public UserSyncManager syncManager;
    public User2 user;
    public AppContext context;
    /**
     * Held weakly, so this manager does not keep the listener alive; notifyStatus skips the
     * callback when the reference is cleared or was never set.
     */
    public WeakReference<SetupListener> listener;

    public interface SetupListener {
        void onSetupStatusChanged(User2 user, UserSetupState state);
    }

    public UserSetupManager(ComponentContainer components, AppContext context, User2 user, UserStore userStore, SyncTask syncTask) {
        this.context = context;
        this.user = user;
        this.syncManager = new UserSyncManager(context, user , userStore, syncTask, this);
        this.migrationManager = new ProfileMigrator(components, context, user, this);
        this.redactionManager = new RedactionManager(components, context, user, this);
    }

    @Override
    public void onSyncStatusChanged(User2 user, UserSyncStatus oldStatus, UserSyncStatus newStatus) {
        handleSyncStatus(newStatus);
    }

    @Override
    public void onRedactionStateChanged(User2 user, RedactionState oldState, RedactionState newState) {
        handleRedactionState(newState);
    }

    @Override
    public void onStateChanged(User2 user, MigrationState oldState, MigrationState newState) {
        handleMigrationState(newState);
    }

    /**
     * Retries act only after redaction has completed. A MIGRATION retry migrates again and starts
     * sync if migration is then COMPLETED. A SYNC_USER retry runs performSync directly, but only
     * once migration is COMPLETED. Other event types are ignored.
     */
    @Override
    public void retryFailedEvents(AutoRetryFailedEventDM.EventType eventType) {
        MigrationState completed = MigrationState.COMPLETED;
        if(redactionManager.getState() == RedactionState.COMPLETED) {
            switch (eventType) {
                case MIGRATION:
                    migrationManager.migrate();
                    if (migrationManager.getState() == completed)
                        syncManager.startSync();
                    break;
                case SYNC_USER:
                    if (migrationManager.getState() == completed)
                        syncManager.performSync();
                    break;
            }
        }
    }

    /**
     * Checks redaction, then migration, then sync, and returns at the first step that is not
     * finished; only when all three are done is the result COMPLETED. For example, redaction
     * COMPLETED, migration COMPLETED and sync FAILED gives FAILED, while redaction PENDING gives
     * NON_STARTED whatever the later steps hold.
     */
    public UserSetupState getSetupState() {
        UserSetupState failed = UserSetupState.FAILED;
        UserSetupState inProgress = UserSetupState.IN_PROGRESS;
        UserSetupState nonStarted = UserSetupState.NON_STARTED;

        RedactionState redactionState = redactionManager.getState();
        if(redactionState == RedactionState.PENDING)
            return nonStarted;
        else if(redactionState == RedactionState.IN_PROGRESS)
            return inProgress;

        MigrationState migrationState = migrationManager.getState();
        if(migrationState == MigrationState.NOT_STARTED)
            return nonStarted;
        else if(migrationState == MigrationState.FAILED)
            return failed;
        else if(migrationState == MigrationState.IN_PROGRESS)
            return inProgress;

        UserSyncStatus syncUserStatus = syncManager.user.syncStatus;
        if(syncUserStatus == UserSyncStatus.NOT_STARTED)
            return nonStarted;
        else if(syncUserStatus == UserSyncStatus.FAILED)
            return failed;
        else if(syncUserStatus == UserSyncStatus.IN_PROGRESS)
            return inProgress;
        else
            return UserSetupState.COMPLETED;
    }

    /**
     * Steps found IN_PROGRESS go back to their starting state because the start paths refuse a
     * running step. startRedaction launches only from PENDING, migration is launched only when it
     * is not IN_PROGRESS or COMPLETED, and startSync returns on IN_PROGRESS.
     */
    public void register() {
        // Reset steps left in progress
        RedactionState redactionState = redactionManager.getState();
        if (redactionState == RedactionState.IN_PROGRESS)
            redactionManager.updateState(redactionState, RedactionState.PENDING);
        MigrationState migrationState = migrationManager.getState();
        if (migrationState == MigrationState.IN_PROGRESS)
            migrationManager.updateSyncState(MigrationState.IN_PROGRESS, MigrationState.NOT_STARTED);
        UserSyncStatus syncStatus = syncManager.user.syncStatus;
        if (syncStatus == UserSyncStatus.IN_PROGRESS)
            syncManager.updateStatus(UserSyncStatus.IN_PROGRESS, UserSyncStatus.NOT_STARTED);
        // Makes this manager receive MIGRATION and SYNC_USER retry events in retryFailedEvents.
        context.getAutoRetryFailedEventDM().f.put(AutoRetryFailedEventDM.EventType.MIGRATION, this);
        context.getAutoRetryFailedEventDM().f.put(AutoRetryFailedEventDM.EventType.SYNC_USER, this);
    }

    /**
     * When migration completes, sync is started unless it has already finished or is running; in
     * that case its current status is reported instead. Other migration states map straight to a
     * setup state for the listener.
     */
    public final void handleMigrationState(MigrationState state) {
        if(state == MigrationState.COMPLETED) {
            UserSyncStatus syncStatus = syncManager.user.syncStatus;
            if (syncStatus == UserSyncStatus.COMPLETED || syncStatus == UserSyncStatus.IN_PROGRESS)
                handleSyncStatus(syncStatus);
            else
                syncManager.startSync();
        } else if(state == MigrationState.IN_PROGRESS) {
            notifyStatus(UserSetupState.IN_PROGRESS);
        } else if (state == MigrationState.FAILED) {
            notifyStatus(UserSetupState.FAILED);
        } else if(state == MigrationState.NOT_STARTED) {
            notifyStatus(UserSetupState.NON_STARTED);
        }
    }

    /**
     * A completed redaction either re-reports a migration that is already completed or running, or
     * submits a MigrationTask on the migration manager's worker runner. IN_PROGRESS and PENDING
     * map to setup states; any other redaction state sends no notification.
     */
    public final void handleRedactionState(RedactionState state) {
        if(state == RedactionState.COMPLETED) {
            MigrationState migrationState = migrationManager.getState();
            if(migrationState == MigrationState.COMPLETED || migrationState == MigrationState.IN_PROGRESS) {
                handleMigrationState(migrationState);
            } else {
                MigrationState currentState = migrationManager.getState();
                if (currentState != MigrationState.COMPLETED && currentState != MigrationState.IN_PROGRESS)
                    migrationManager.executor.getWorkerRunner().wrap(new MigrationTask(migrationManager)).start();
            }
        } else if(state == RedactionState.IN_PROGRESS) {
            notifyStatus(UserSetupState.IN_PROGRESS);
        } else if(state == RedactionState.PENDING) {
            notifyStatus(UserSetupState.NON_STARTED);
        }
    }

    /**
     * Sync is the last step, so only a COMPLETED sync status marks the whole setup COMPLETED.
     */
    public final void handleSyncStatus(UserSyncStatus syncStatus) {
        if(syncStatus == UserSyncStatus.COMPLETED) {
            notifyStatus(UserSetupState.COMPLETED);
        } else if(syncStatus == UserSyncStatus.IN_PROGRESS) {
            notifyStatus(UserSetupState.IN_PROGRESS);
        } else if(syncStatus == UserSyncStatus.FAILED) {
            notifyStatus(UserSetupState.FAILED);
        } else if(syncStatus == UserSyncStatus.NOT_STARTED) {
            notifyStatus(UserSetupState.NON_STARTED);
        }
    }

    /**
     * Does nothing while setup is in progress or done. Otherwise it reports the current redaction
     * state, which advances migration if redaction has already completed, and launches redaction
     * only from PENDING.
     */
    public void startRedaction() {
        RedactionState her_redactionState = RedactionState.PENDING;
        UserSetupState userSetupState = getSetupState();
        if (userSetupState == UserSetupState.IN_PROGRESS ||
                userSetupState == UserSetupState.COMPLETED)
            return;

        RedactionState redactionState = redactionManager.getState();
        handleRedactionState(redactionState);
        // The state is read again under the redactionManager lock and set to IN_PROGRESS before
        // the task starts, so two concurrent callers of this method cannot both launch a
        // RedactionTask.
        if(redactionState == her_redactionState) {
            synchronized (redactionManager) {
                RedactionState currentState = redactionManager.getState();
                if (currentState == her_redactionState) {
                    redactionManager.updateState(currentState, RedactionState.IN_PROGRESS);
                    redactionManager.context.getWorkerRunner().wrap(new RedactionTask(redactionManager)).start();
                }
            }
        }
    }

    /**
     * The listener is called on the callback runner, not on the calling thread.
     */
    public final void notifyStatus(final UserSetupState state) {
        final SetupListener setupListener = listener == null ? null : listener.get();
        if(setupListener != null)
            context.getCallbackRunner().wrap(new BaseTask() {
                @Override
                public void execute() {
                    setupListener.onSetupStatusChanged(user, state);
                }
            }).start();
        // Completion also runs the setup handler on the worker runner. The finally block attaches
        // the conversation observer to the user and refreshes it even if onSetupCompleted throws.
        if(state == UserSetupState.COMPLETED) {
            context.getWorkerRunner().wrap(new BaseTask() {
                @Override
                public void execute() {
                    try{
                        context.getSetupHandler().onSetupCompleted();
                    }finally {
                        ConversationObserver observer = context.getConversationModule().getController().conversationObserver;
                        user.addObserver(observer);
                        observer.refresh(false);
                    }
                }
            }).start();
        }
    }

}
