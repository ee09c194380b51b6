/*
 * Fetches older conversation history from the server and merges it into local storage, tracking in
 * the conversation's metadata record whether more history remains. sync first asks shouldSync,
 * then takes the creation time of the earliest local message as the cursor. It fetches, stores
 * hasOlderMessages as resolved, and then merges the fetched conversations. The next shouldSync
 * call returns that stored flag.
 */
package h.d.v0.loader;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;

import app.support.StringUtils;
import app.usersetup.User2;
import app.support.common.domain.AppContext;
import app.store.ComponentContainer;
import app.store.ConversationStore;
import app.store.NotificationStore;
import app.store.SupportComponents;
import app.support.conversation.model.HistoryResult;
import app.support.conversation.model.metadata.ConversationRecord;
import app.support.conversation.network.HistoryFetcher;
import app.support.conversation.network.HistoryMerger;
import app.support.domain.api.Storage;

public class ConversationSyncer {
    public ConversationStore dataStore;
    public Storage localStore;
    public HistoryFetcher remoteApi;
    public HistoryMerger remoteUpdater;
    public AppContext config;
    public User2 conversation;

    public ConversationSyncer(ComponentContainer comps, AppContext c, User2 user) {
        config = c;
        conversation = user;
        dataStore = ((SupportComponents) comps).getUserStore();
        localStore = ((SupportComponents) comps).getAnswerCache();
        remoteApi = new HistoryFetcher((SupportComponents) comps, config, conversation);
        remoteUpdater = new HistoryMerger((SupportComponents) comps, config, conversation);
    }

    public boolean shouldSync() {
        // With no record or no stored flag, syncing is allowed by default.
        ConversationRecord data = ((NotificationStore) localStore).dbHelper.getRecord(conversation.localId);
        if (data != null && data.resolved != null) return data.resolved;
        return true;
    }

    /**
     * Synchronized on this syncer, so only one fetch, metadata write and merge runs at a time.
     */
    public synchronized boolean sync() {
        if (!shouldSync()) return false;
        String messageId = dataStore.getFirstMessageCreatedAt(conversation.localId);

        // Without any local message there is no cursor to page from, so nothing is fetched.
        if (StringUtils.isEmptyString(messageId)) return false;

        HistoryResult result;
        try {
            result = remoteApi.fetch(messageId);
        } catch (RootAPIException e) {
            // Auth token failures are reported to the listener before rethrowing, while other API
            // errors propagate without it; in both cases the metadata is not updated.
            if (e.exceptionType == NetworkException.INVALID_AUTH_TOKEN
                    || e.exceptionType == NetworkException.AUTH_TOKEN_NOT_PROVIDED) {
                config.getAuthFailureListener().onAuthenticationFailure(conversation, e.exceptionType);
            }
            throw e;
        }

        NotificationStore notificationStore = (NotificationStore) localStore;
        ConversationRecord.Builder builder = notificationStore.getOrCreateMetadata(conversation.localId);
        builder.resolved = result.hasOlderMessages;
        notificationStore.dbHelper.saveRecord(builder.build());

        remoteUpdater.merge(result.conversations);

        return true;
    }
}
