// Stand-in for ConversationManagerRegistry of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the per-user conversation inboxes (here one inbox over the components' stores); only the members the copy calls.
package app.support.conversation;

import app.store.ComponentContainer;
import app.store.SupportComponents;
import app.support.account.model.UserModel;
import app.support.common.platform.AndroidPlatform;
import app.support.conversation.gateway.ConversationGateway;
import app.usersetup.User2;

public class ConversationManagerRegistry {
    public final AndroidPlatform platform = new AndroidPlatform();
    private final ConversationGateway active = new ConversationGateway();

    public ConversationManagerRegistry(ComponentContainer components) {
        SupportComponents supportComponents = (SupportComponents) components;
        active.platform = components;
        active.conversationStore = supportComponents.getUserStore();
        active.pushStorage = supportComponents.getAnswerCache();
    }

    public ConversationGateway getActive() {
        return active;
    }

    public ConversationGateway getInbox(User2 user) {
        return active;
    }

    public ConversationManager getManager(UserModel user) {
        return null;
    }
}
