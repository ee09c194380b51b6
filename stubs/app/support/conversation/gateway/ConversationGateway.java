// Stand-in for ConversationGateway of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the active user's conversation inbox; only the members the copy calls.
package app.support.conversation.gateway;

import app.support.conversation.AppInfo;
import app.support.conversation.info.ConversationInfo;
import app.usersetup.User2;

public class ConversationGateway extends app.support.conversations.inbox.ConversationGateway {
    public AppInfo appInfo;
    /** The inbox's user. */
    public User2 info;

    public ConversationInfo getConversationInfo() {
        return null;
    }

    public app.support.conversation.model.ConversationInfo getActiveConversation() {
        return null;
    }

    public void setTarget(Object target) {
    }

    public void setMessage(Object message) {
    }
}
