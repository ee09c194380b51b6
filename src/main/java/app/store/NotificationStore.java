package app.store;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.StringUtils;
import app.support.core.db.DbHelper;
import app.support.conversations.push.NotificationData;
import app.support.domain.api.Storage;
import app.support.domain.meta.Draft;
import app.support.conversation.dto.TimedEntry;
import app.support.conversation.model.metadata.ConversationRecord;
import app.support.migration.storage.IssueStorage;

public class NotificationStore implements Storage {
    public DbHelper dbHelper;
    public IssueStorage storage;

    public NotificationStore(Context context, IssueStorage storage) {
        this.dbHelper = DbHelper.getInstance(context);
        this.storage = storage;
    }

    /**
     * Starting from the stored record keeps its other fields, so each setter below changes only
     * one field. When no record exists, a new builder is made for issueId.
     */
    public final synchronized ConversationRecord.Builder getOrCreateMetadata(long issueId) {
        ConversationRecord record = dbHelper.getRecord(issueId);
        return (record == null) ? new ConversationRecord.Builder(issueId) : new ConversationRecord.Builder(record);
    }

    /**
     * Get the stored notification title data for the conversation.
     *
     * @param issueId conversation id to get notification data for
     * @return TimedEntry with the stored notification title, null if there is none
     */
    public synchronized TimedEntry getNotificationInfo(long issueId) {
        ConversationRecord metadata = dbHelper.getRecord(issueId);
        if (metadata != null) {
            String title = metadata.title;
            long messageId = metadata.timestamp;
            int milestone = metadata.count;
            // A record whose title is null or empty counts as having no notification info.
            if (!StringUtils.isEmpty(title)) {
                return new TimedEntry(title, messageId, milestone);
            }
        }
        return null;
    }

    /**
     * Read the push notification count and title stored for the conversation.
     *
     * @param cIssueId Conversation id
     * @return the stored notification data, null if there is none or it cannot be parsed
     */
    public NotificationData getNotificationData(String cIssueId) {
        // All conversations share one JSON object under "push_notification_data", keyed by
        // conversation id. Example: {"42": {"notification_count": 2, "notification_title":
        // "Reply"}}.
        String notificationData = this.storage.getString("push_notification_data");
        if (StringUtils.isEmpty(notificationData)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(notificationData);
            if (jsonObject.has(cIssueId)) {
                JSONObject notificationJson = jsonObject.getJSONObject(cIssueId);
                NotificationData notificationInfo = new NotificationData(notificationJson.getInt("notification_count"), notificationJson.getString("notification_title"));
                return notificationInfo;
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    /**
     * Stores the notification title created for the conversation
     *
     * @param conversationId issue for which notification title is stored
     * @param title      notification title for the conversation
     */
    public synchronized void setNotificationTitle(long conversationId, String title) {
        ConversationRecord.Builder builder = getOrCreateMetadata(conversationId);
        builder.title = title;
        dbHelper.saveRecord(builder.build());
    }

    /**
     * Store a draft state for given issue local id.
     * <p/>
     * If a 'conversation' metadata is not currently available then a new one is created.
     *
     * @param conversationId local id of issue
     * @param state      which to store as draft
     */
    public synchronized void setNotificationState(long conversationId, Draft state) {
        ConversationRecord.Builder builder = getOrCreateMetadata(conversationId);
        builder.state = state;
        dbHelper.saveRecord(builder.build());
    }

    /**
     * Removes only this conversation's entry and rewrites the remaining JSON. With nothing stored,
     * it starts from "{}" and writes "{}" back. An absent key leaves the other entries as they
     * were.
     */
    public void removeNotificationData(String cIssueId, NotificationData notificationInfo) {
        String notificationData = this.storage.getString("push_notification_data");
        JSONObject jsonObject;
        if (StringUtils.isEmpty(notificationData)) {
            notificationData = "{}";
        }
        try {
            jsonObject = new JSONObject(notificationData);
            jsonObject.remove(cIssueId);
            String updatedData = jsonObject.toString();
            if (updatedData == null) {
                this.storage.keyValueStore.remove("push_notification_data");
            } else {
                this.storage.keyValueStore.set("push_notification_data", updatedData);
            }
        } catch (JSONException e) {
            return;
        }
    }
}
