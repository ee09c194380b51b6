// Stand-in for ConversationGateway of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the active user's conversation inbox; only the members the copy calls.
package app.support.conversation.gateway;

import app.support.conversation.AppInfo;
import app.support.conversation.info.ConversationInfo;

public class ConversationGateway extends app.support.conversations.inbox.ConversationGateway {
    public AppInfo appInfo;

    public ConversationInfo getConversationInfo() {
        return null;
    }

    public Object getActiveConversation() {
        return null;
    }

    public void setTarget(Object target) {
    }

    public void setMessage(Object message) {
    }
}
