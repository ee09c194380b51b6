/* Stand-in for the support SDK's merge of fetched history: only the members the app's copy calls. */
package app.support.conversation.network;

import app.store.SupportComponents;
import app.support.common.domain.AppContext;
import app.support.domain.model.ConversationInfo;
import app.usersetup.User2;

import java.util.List;

public class HistoryMerger {
    public final SupportComponents components;
    public final AppContext context;
    public final User2 user;

    public HistoryMerger(SupportComponents components, AppContext context, User2 user) {
        this.components = components;
        this.context = context;
        this.user = user;
    }

    /** Stores the fetched conversations with their messages. */
    public void merge(List<ConversationInfo> conversations) {
        components.getUserStore().insertConversations(conversations);
    }
}
