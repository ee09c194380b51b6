/*
 * Runs the user sync step and records its status. startSync hands the work to a worker, and
 * performSync does the sync and moves the status through IN_PROGRESS to COMPLETED or FAILED.
 * updateStatus stores each change and notifies a weakly held listener on the callback runner.
 */
package app.usersetup;

import com.helpshift.account.domainmodel.UserSyncStatus;
import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;

import app.sdk.support.core.AppContext;
import app.sdk.support.core.BaseTask;
import app.net.upload.HttpStatusCodes;
import app.sdk.conversation.sync.SyncHandler;

import java.lang.ref.WeakReference;

public class UserSyncManager {
    public User2 user;
    public AppContext context;
    public UserStore userStore;
    public SyncTask syncTask;
    public WeakReference<SyncListener> listener;

    public interface SyncListener {
        void onSyncStatusChanged(User2 user, UserSyncStatus oldStatus, UserSyncStatus newStatus);
    }

    public UserSyncManager(AppContext context, User2 user, UserStore userStore, SyncTask syncTask, SyncListener listener) {
        this.context = context;
        this.user = user;
        this.userStore = userStore;
        this.syncTask = syncTask;
        this.listener = new WeakReference<SyncListener>(listener);
    }

    /**
     * Skips users whose sync has already finished or is running. On a RootAPIException the
     * background task registers a SYNC_USER event with the auto-retry component and rethrows; that
     * event type is the one UserSetupManager.retryFailedEvents answers by calling performSync.
     */
    public void startSync() {
        UserSyncStatus currentStatus = user.syncStatus;
        if (currentStatus == UserSyncStatus.COMPLETED || currentStatus == UserSyncStatus.IN_PROGRESS)
            return;

        context.getWorkerRunner().wrap(new BaseTask() {
            @Override
            public void execute() {
                try {
                    performSync();
                } catch (RootAPIException e) {
                    context.getAutoRetryFailedEventDM().c(AutoRetryFailedEventDM.EventType.SYNC_USER, e.a());
                    throw e;
                }
            }
        }).start();
    }

    /**
     * Synchronized, so concurrent calls on this manager run one at a time; only NOT_STARTED or
     * FAILED may begin a sync.
     */
    public final synchronized void performSync() {
        UserSyncStatus currentStatus = user.syncStatus;
        if (currentStatus != UserSyncStatus.NOT_STARTED && currentStatus != UserSyncStatus.FAILED)
            return;

        updateStatus(currentStatus, UserSyncStatus.IN_PROGRESS);
        try {
            ((SyncHandler) syncTask).sync();
            updateStatus(UserSyncStatus.IN_PROGRESS, UserSyncStatus.COMPLETED);
        } catch (RootAPIException e) {
            // A non-retriable response or network error ends the step as COMPLETED rather than
            // FAILED, which lets setup reach COMPLETED, and the user state is updated with false.
            // Any other failure is marked FAILED and rethrown.
            if(e.a() == HttpStatusCodes.NON_RETRIABLE_CODE.intValue() || e.exceptionType == NetworkException.NON_RETRIABLE) {
                updateStatus(UserSyncStatus.IN_PROGRESS, UserSyncStatus.COMPLETED);
                userStore.updateUserState(user, false);
            } else {
                updateStatus(UserSyncStatus.IN_PROGRESS, UserSyncStatus.FAILED);
                throw e;
            }
        }
    }

    public final void updateStatus(final UserSyncStatus oldStatus, final UserSyncStatus newStatus) {
        // The status is stored before the listener is notified asynchronously, and a cleared
        // listener reference skips only the notification.
        final SyncListener syncListener = listener == null ? null : listener.get();
        userStore.updateSyncStatus(user, newStatus);
        if(syncListener != null)
            context.getCallbackRunner().wrap(new BaseTask() {
                @Override
                public void execute() {
                    syncListener.onSyncStatusChanged(user, oldStatus, newStatus);
                }
            }).start();
    }
}
