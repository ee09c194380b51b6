/*
 * Fetches the SDK config for the current user from /config/, applies it to the app settings and
 * user state, and then redacts that user's older local data against the cutoffs in the new config.
 * execute posts the user's request data, keeps the ETag of a 2xx reply, and parses and applies the
 * body. Only when a body was parsed does it compare the message cutoff with the user's first issue
 * time and the conversation cutoff with the previously saved one. updateCutoffTime writes the
 * conversation cutoff into the user's metadata record, which the next run reads back as its
 * comparison value.
 */
package app.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.support.account.domain.User;
import app.usersetup.UserStore;
import app.support.common.domain.BaseTask;
import app.support.common.domain.network.GetRequest;
import app.net.upload.HttpStatusCodes;
import app.net.upload.RequestExecutor;
import app.support.common.platform.ConfigParser;
import app.store.ConversationStore;
import app.store.AnalyticsStore;
import app.store.NotificationStore;
import app.store.SupportComponents;
import support.core.common.platform.network.FormRequestBody;
import support.core.common.platform.network.HttpHeader;
import support.core.common.platform.network.HttpResponse;
import app.support.common.platform.network.ResponseParser;
import app.support.core.db.DbHelper;
import app.support.config.domain.Settings2;
import app.support.config.dto.SdkConfig;
import app.support.conversation.gateway.ConversationGateway;
import app.support.conversation.model.metadata.ConversationRecord;
import app.support.domain.api.Storage;
import app.support.redaction.ConversationRedactor;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.redaction.RedactionType;

public class FetchSdkConfigTask extends BaseTask {
    public final SdkSession sdk;

    public FetchSdkConfigTask(SdkSession sdk2) {
        this.sdk = sdk2;
    }

    @Override
    public void execute() {
        // User at the start of the task; their old data is redacted once the config is fetched.
        User userBefore = sdk.userManager.getCurrentUser();
        Settings2 appSettings = sdk.appSettings;
        UserStore userManager = sdk.userManager;
        if (appSettings == null) {
            throw null;
        }
        // Used for updateUserState, while userBefore selects the inbox that is redacted.
        User currentUser = userManager.getCurrentUser();
        GetRequest getRequest = new GetRequest("/config/", appSettings.dependencies, appSettings.config);
        RequestExecutor httpClient = new RequestExecutor(getRequest, appSettings.config);
        AnalyticsStore metadataStore = ((SupportComponents) appSettings.config).getAnalyticsStore();
        // The form fields are built from the current user's data.
        FormRequestBody requestBody = new FormRequestBody(StringUtils.getUserRequestData(userManager.getCurrentUser()));
        SdkConfig config;
        try {
            HttpResponse response = httpClient.execute(requestBody, 3);
            int status = response.status;
            // Only a 2xx reply records an ETag, and the header name must match "ETag" exactly.
            if (status >= 200 && status < 300) {
                // Remember the ETag of the first matching header.
                String eTag = null;
                for (HttpHeader header : response.headers) {
                    if (header.name != null && header.name.equals("ETag")) {
                        eTag = header.value;
                        break;
                    }
                }
                if (eTag != null) {
                    metadataStore.storeETag("/config/", eTag);
                }
            }
            // Any non-2xx status, including 304, becomes a RootAPIException carrying that status
            // and is handled by the catch below.
            if (response.status < 200 || response.status >= 300) {
                NetworkException networkException = NetworkException.UNHANDLED_STATUS_CODE;
                networkException.serverStatusCode = response.status;
                throw RootAPIException.c(null, networkException);
            }
            // An empty body still marks the config as fetched but leaves config null, so the
            // redaction step is skipped.
            if (response.body == null) {
                SdkUtils.logDebug("Helpshift_SDKConfigDM", "SDK config data fetched but nothing to update.", null, null);
                appSettings.onConfigFetched();
                config = null;
            } else {
                SdkUtils.logDebug("Helpshift_SDKConfigDM", "SDK config data updated successfully", null, null);
                ResponseParser responseParser = appSettings.responseParser;
                String body = response.body;
                config = ((ConfigParser) responseParser).parseSdkConfig(body);
                appSettings.updateConfig(config);
                // User state changes only when a body was parsed, and onConfigFetched runs after
                // the config has been applied.
                userManager.updateUserState(currentUser, config.userState);
                appSettings.onConfigFetched();
            }
        } catch (RootAPIException httpCode) {
            // A 304 still counts as a fetch through onConfigFetched, but the exception is rethrown
            // in every case, so the caller sees it and no redaction runs.
            if (httpCode.exceptionType instanceof NetworkException
                    && ((NetworkException) httpCode.exceptionType).serverStatusCode == HttpStatusCodes.NOT_MODIFIED.intValue()) {
                appSettings.onConfigFetched();
            }
            throw httpCode;
        }
        if (config != null) {
            // Redact old data.
            ConversationRedactor redactor = new ConversationRedactor(this.sdk.config, this.sdk.dependencies);
            Long messageCutoff = config.messageCutoff;
            Long issueCutoff = config.conversationCutoff;
            ConversationGateway userData = redactor.components.getUserData().getInbox(userBefore);

            // Creation time of the user's first issue.
            Long firstCreatedAt = null;
            ConversationStore store = userData.conversationStore;
            long localId = userData.info.localId;
            DbHelper dbHelper = store.dbHelper;
            // The query runs under the DbHelper lock. A failed query is only logged and leaves
            // firstCreatedAt null, which sends control to the conversation branch.
            synchronized (dbHelper) {
                String uLocalId = String.valueOf(localId);
                String[] args = new String[] {uLocalId};
                Cursor c = null;
                try {
                    final SQLiteDatabase readableDatabase = dbHelper.openHelper.getReadableDatabase();
                    String[] projection = new String[] { "epoch_time_created_at" };
                    String userLocalId = "user_local_id = ?";
                    String orderBy = "epoch_time_created_at ASC";
                    String limit = "1";

                    // Ordering oldest first with limit 1 means the cursor holds at most the
                    // earliest creation time for this user.
                    c = readableDatabase.query("issues", projection, userLocalId, args, null, null,
                            orderBy, limit);

                    if (c.moveToFirst()) {
                        firstCreatedAt = SdkUtils.getColumnValue(c, "epoch_time_created_at", Long.class);
                    }
                } catch (Exception e2) {
                    SdkUtils.logError("Helpshift_ConverDB", "Error in getting latest conversation created_at time", e2);
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
            }
            // Whole-user redaction wins when the message cutoff is set and later than the first
            // issue, e.g. cutoff 2000 and first issue 1500 gives USER.
            if (firstCreatedAt != null
                    && (messageCutoff != null && messageCutoff > firstCreatedAt)) {
                redactor.redact(userBefore, RedactionType.USER);
            } else {
                // The record's userId field holds the cutoff last written by updateCutoffTime, so
                // this is the previous cutoff, or null when the user has no record.
                Long newestUpdatedAt = null;
                Storage notificationStorage = (Storage) userData.pushStorage;
                long localId2 = userData.info.localId;
                ConversationRecord conversationRecord =
                        ((NotificationStore) notificationStorage).dbHelper.getRecord(localId2);
                if (conversationRecord != null) {
                    newestUpdatedAt = conversationRecord.userId;
                }
                // Conversation redaction runs only when a cutoff is set and moves forward. A
                // stored 1000 with a new cutoff of 1200 redacts; a stored 1200 with 1200 does not.
                if (issueCutoff != null
                        && (newestUpdatedAt == null || newestUpdatedAt < issueCutoff)) {
                    redactor.redact(userBefore, RedactionType.CONVERSATION);
                }
            }
            // The cutoff is saved whichever branch ran, so the next fetch compares against this
            // value.
            if (issueCutoff != null) {
                updateCutoffTime(userData, issueCutoff);
            }
        }
    }

    /**
     * Gets or creates the metadata record for the user's local id, sets its userId field to the
     * cutoff and saves it. The caller passes a non-null Long, which is unboxed here.
     */
    private void updateCutoffTime(ConversationGateway userData, long cutoffTime) {
        Storage notifyStorage = (Storage) userData.pushStorage;
        long localId = userData.info.localId;
        NotificationStore notificationStore = ((NotificationStore) notifyStorage);
        ConversationRecord.Builder builder = notificationStore.getOrCreateMetadata(localId);
        builder.userId = cutoffTime;
        notificationStore.dbHelper.saveRecord(builder.build());
    }

}
