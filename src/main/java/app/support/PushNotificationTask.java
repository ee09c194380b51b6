/*
 * Handles a push for one conversation. It finds the conversation by issue id or pre-issue id,
 * depending on issueType, and increments its stored unread count. It then shows a notification if
 * the gateway allows one, and flushes the gateway. Counts and titles for all conversations are
 * kept in one JSON object under "push_notification_data", keyed by each conversation's local id.
 * An unknown type is logged and ignored, and a conversation that isn't found ends the task with
 * nothing stored.
 */
package app.support;

import app.support.common.domain.BaseTask;
import app.store.AndroidDevice;
import app.store.ConversationStore;
import app.store.NotificationStore;
import app.store.SupportComponents;
import app.support.conversations.inbox.ConversationGateway;
import app.support.conversations.model.ConversationInfo;
import app.support.conversations.push.NotificationData;
import app.support.util.storage.KeyValueStore;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationTask extends BaseTask {
    public final SdkSession sdk;
    public final String issueType;
    public final String issueId;
    public final String fallbackTitle;

    public PushNotificationTask(SdkSession sdk, String issueType, String issueId, String fallbackTitle) {
        this.sdk = sdk;
        this.issueType = issueType;
        this.issueId = issueId;
        this.fallbackTitle = fallbackTitle;
    }

    @Override
    public void execute() {
        ConversationGateway conversationGateway = sdk.getUserData();
        String type = issueType;
        String id = issueId;
        String title = fallbackTitle;
        ConversationInfo info;
        // Only "issue" and "preissue" are accepted. Each lookup holds the conversation store's
        // monitor, so the DAO read doesn't overlap other code that locks the store.
        if ("issue".equals(type)) {
            ConversationStore store = conversationGateway.conversationStore;
            synchronized (store) {
                info = store.conversationDAO.findByIssueId(id);
            }
        } else {
            if (!"preissue".equals(type)) {
                StringUtils.logWarn("Helpshift_ConvInboxDM", "Cannot handle push for unknown issue type. " + type);
                return;
            }
            ConversationStore store = conversationGateway.conversationStore;
            synchronized (store) {
                info = store.conversationDAO.findByPreIssueId(id);
            }
        }
        if (info != null) {
            // An empty title falls back to the app name reported by the Android device.
            if (StringUtils.isEmpty(title)) {
                title = ((AndroidDevice) ((SupportComponents) conversationGateway.platform).getDevice()).getAppName();
            }
            String localId = info.localId;
            NotificationData notificationData = ((NotificationStore) conversationGateway.pushStorage).getNotificationData(localId);
            // With no stored data, the count is 1 and the incoming title is used. If the stored
            // count is 2, the new count is 3 and the stored title is kept, so the first title
            // stays for later pushes.
            int count = 1;
            String notificationTitle;
            if (notificationData == null) {
                notificationTitle = title;
            } else {
                count = 1 + notificationData.count;
                notificationTitle = notificationData.title;
            }
            String dataKey = info.localId;
            NotificationStore notificationStore = (NotificationStore) conversationGateway.pushStorage;
            String storedData = notificationStore.storage.getString("push_notification_data");
            // An empty or missing stored value starts from an empty object. The first push then
            // stores a single entry for this local id.
            String json = StringUtils.isEmpty(storedData) ? "{}" : storedData;
            // Stores the unread count and title per conversation under one JSON entry.
            try {
                JSONObject allData = new JSONObject(json);
                JSONObject entry = new JSONObject();
                entry.put("notification_count", count);
                entry.put("notification_title", notificationTitle);
                // Putting under the local id replaces this conversation's earlier entry and leaves
                // other conversations' entries untouched.
                allData.put(dataKey, entry);
                KeyValueStore keyValueStore = notificationStore.storage;
                String value = allData.toString();
                if (value == null) {
                    keyValueStore.storage.remove("push_notification_data");
                } else {
                    keyValueStore.storage.set("push_notification_data", value);
                }
            } catch (JSONException e) {}
            if (count > 0 && conversationGateway.shouldShowNotification(info)) {
                // The shown notification uses title (the incoming title or the app name), not the
                // stored notificationTitle.
                conversationGateway.showNotification(info.serverId, info.localId, count, title);
            }
            // The flush runs whenever a conversation was found, whether or not a notification was
            // shown.
            conversationGateway.flush();
        }
    }
}
