// Stand-in for ConversationGateway of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the active user's conversation inbox as push handling sees it; only the members the copy calls.
package app.support.conversations.inbox;

import app.store.ComponentContainer;
import app.store.ConversationStore;
import app.support.conversations.model.ConversationInfo;

public class ConversationGateway {
    public ConversationStore conversationStore;
    public ComponentContainer platform;
    public Object pushStorage;

    public boolean shouldShowNotification(ConversationInfo info) {
        return false;
    }

    public void showNotification(String serverId, String localId, int count, String title) {
    }

    public void flush() {
    }
}
