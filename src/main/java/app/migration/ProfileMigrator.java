/*
 * Migrates a legacy user profile by posting it as a form to "/migrate-profile/" and tracking the
 * outcome in the legacy profile table. migrate() reads the stored record, proceeds only from
 * NOT_STARTED or FAILED, marks the row IN_PROGRESS, sends the request, then maps the response to
 * COMPLETED or FAILED through updateSyncState. updateSyncState deletes the row on COMPLETED or
 * stores the new state otherwise, then notifies the weakly held listener through the executor's
 * callback runner. getState reads the same row, so deleting it makes the user report COMPLETED
 * afterwards.
 */
package app.migration;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.support.usersetup.db.DatabaseHelper;
import app.support.usersetup.db.ProfileDatabase;
import app.sdk.support.core.AppContext;
import app.sdk.support.core.BaseTask;
import com.helpshift.common.exception.ExceptionType;
import app.migration.model.MigrationRecord;
import app.net.upload.HttpClient;
import app.net.upload.HttpRequest;
import app.net.upload.HttpStatusCodes;
import app.net.upload.RequestExecutor;
import app.store.ComponentContainer;
import app.store.SupportComponents;
import app.support.core.store.http.FormRequestBody;
import app.support.core.store.http.HttpResponse;
import app.support.StringUtils;
import app.usersetup.User2;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.migration.MigrationState;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ProfileMigrator {

    public ComponentContainer config;
    public AppContext executor;
    public User2 user;
    /**
     * Held weakly so the migrator does not keep the listener alive; once it is collected,
     * notifications are skipped.
     */
    public WeakReference<MigrationListener> listener;
    public ProfileDatabase profileDatabase;

    public ProfileMigrator(ComponentContainer config, AppContext executor, User2 user, MigrationListener listener) {
        this.config = config;
        this.executor = executor;
        this.user = user;
        this.listener = new WeakReference<>(listener);
        this.profileDatabase = ((SupportComponents) config).getProfileDatabase();
    }

    /**
     * Returns the migration state for the particular legacy user
     *
     * @return MigrationState
     */
    public MigrationState getState() {
        // COMPLETED is the default because a user with no identifier or no legacy row has nothing
        // left to migrate.
        MigrationState migrationState = MigrationState.COMPLETED;
        String identifier = user.identifier;
        if (StringUtils.isEmpty(identifier)) {
            return migrationState;
        }
        MigrationRecord profile = profileDatabase.getLegacyProfile(user.identifier);
        if (profile == null) {
            return migrationState;
        } else {
            return profile.state;
        }
    }

    public interface MigrationListener {
        void onStateChanged(User2 user, MigrationState oldStatus, MigrationState newStatus);
    }

    /**
     * Sends the legacy profile to the migration endpoint and records the resulting migration state
     */
    public final void migrate() {
        NetworkException migrationNonRetryStatusCode = NetworkException.NON_RETRIABLE;
        NetworkException userNotFound = NetworkException.USER_NOT_FOUND;
        NetworkException migrationPreConditionCode = NetworkException.USER_PRE_CONDITION_FAILED;
        MigrationState failed = MigrationState.FAILED;
        MigrationState inProgress = MigrationState.IN_PROGRESS;
        MigrationState completed = MigrationState.COMPLETED;

        MigrationState state = getState();
        // Returning on IN_PROGRESS keeps a second upload from starting while one is recorded as
        // pending.
        if (state == completed || state == inProgress) {
            return;
        }

        // The row is read again because getState returns only the state, and the profile id is
        // needed for the request.
        MigrationRecord migrationRecord = profileDatabase.getLegacyProfile(user.identifier);
        if (migrationRecord == null) {
            return;
        }
        MigrationState currentMigrationState = migrationRecord.state;
        // Only NOT_STARTED or FAILED may start an upload, so a FAILED migration is retried on a
        // later call.
        if (!(currentMigrationState == MigrationState.NOT_STARTED || currentMigrationState == failed)) {
            return;
        }

        HttpRequest pr = new HttpRequest("/migrate-profile/", executor, config);
        HttpClient profileUploader = new RequestExecutor(pr, config);

        HashMap<String, String> creationDataMap = new HashMap<String, String>();
        creationDataMap.put("profile-id", migrationRecord.profileId);
        creationDataMap.put("did", user.deviceId);

        // uid and email are sent only when non-empty, while profile-id and did are always put in
        // the form.
        if (!StringUtils.isEmpty(user.identifier)) {
            creationDataMap.put("uid", user.identifier);
        }
        if (!StringUtils.isEmpty(user.email)) {
            creationDataMap.put("email", user.email);
        }

        // The row is marked IN_PROGRESS before the request, and the listener sees the transition,
        // for example NOT_STARTED to IN_PROGRESS.
        updateSyncState(currentMigrationState, inProgress);
        try {
            FormRequestBody frd = new FormRequestBody(creationDataMap);
            HttpResponse response = profileUploader.intercept(frd);

            // The specific codes are checked before the 2xx range test. A 204 passes every check
            // and reaches COMPLETED. A 500 that is not in NON_RETRIABLE_CODES becomes
            // UNHANDLED_STATUS_CODE, and the catch marks it FAILED and rethrows it.
            if (response.statusCode == HttpStatusCodes.PRE_CONDITION_FAILED) {
                RootAPIException exception = RootAPIException.c(null, migrationPreConditionCode);
                throw exception;
            } else if (response.statusCode == HttpStatusCodes.NOT_FOUND) {
                RootAPIException exception = RootAPIException.c(null, userNotFound);
                throw exception;
            } else if (HttpStatusCodes.NON_RETRIABLE_CODES.contains(response.statusCode)) {
                // The actual server code is stored on the exception type so handlers can read it.
                migrationNonRetryStatusCode.serverStatusCode = response.statusCode;
                RootAPIException exception = RootAPIException.c(null, migrationNonRetryStatusCode);
                throw exception;
            } else if (response.statusCode < 200 || response.statusCode >= 300) {
                NetworkException ex = NetworkException.UNHANDLED_STATUS_CODE;
                ex.serverStatusCode = response.statusCode;
                throw RootAPIException.c(null, ex);
            }
            updateSyncState(inProgress, completed);
        } catch (RootAPIException rootAPIException) {
            ExceptionType errorType = rootAPIException.exceptionType;
            // Precondition and not-found responses are terminal. They are marked COMPLETED, which
            // deletes the legacy row, and are not rethrown.
            if (errorType == migrationPreConditionCode || errorType == userNotFound) {
                updateSyncState(inProgress, completed);
            } else if (errorType == migrationNonRetryStatusCode) {
                updateSyncState(inProgress, completed);
            } else {
                // Any other failure, including unhandled status codes, is stored as FAILED so the
                // next migrate() call retries it, and is rethrown to the caller.
                updateSyncState(inProgress, failed);
                throw rootAPIException;
            }
        }
    }

    public final void updateSyncState(MigrationState oldState, MigrationState state) {
        String identifier = user.identifier;
        // COMPLETED deletes the row instead of storing a state, so getState later finds no row and
        // returns COMPLETED.
        if (state == MigrationState.COMPLETED) {
            // A completed migration no longer needs the legacy profile row
            if (identifier != null) {
                DatabaseHelper dbHelper = profileDatabase.helper;
                // Writes lock the shared DatabaseHelper, so they are serialized with other code
                // that locks the same helper.
                synchronized (dbHelper) {
                    try {
                        dbHelper.openDatabase().delete("legacy_profile_table", "identifier = ?", new String[]{identifier});
                    } catch (Exception e) {
                        StringUtils.logError("Helpshift_UserDB", "Error in deleting legacy profile", e);
                    }
                }
            }
        } else {
            if (identifier != null) {
                DatabaseHelper dbHelper = profileDatabase.helper;
                synchronized (dbHelper) {
                    try {
                        SQLiteDatabase database = dbHelper.openDatabase();
                        ContentValues values = new ContentValues();
                        // The state is stored as its enum ordinal, so reordering the
                        // MigrationState constants changes how existing rows are read.
                        values.put("migration_state", Integer.valueOf(state.ordinal()));
                        database.update("legacy_profile_table", values, "identifier = ?", new String[]{identifier});
                    } catch (Exception e) {
                        StringUtils.logError("Helpshift_UserDB", "Error in updating user migration sync status", e);
                    }
                }
            }
        }
        AppContext executor = this.executor;
        // The listener call is wrapped by the executor's callback runner and started as a task,
        // and is skipped if the listener has been collected.
        BaseTask task = new BaseTask() {
            @Override
            public void execute() {
                if (listener.get() != null) {
                    listener.get().onStateChanged(user, oldState, state);
                }
            }
        };
        executor.getCallbackRunner().wrap(task).start();
    }

}
