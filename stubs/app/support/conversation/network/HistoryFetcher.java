/* Stand-in for the support SDK's history fetch: only the members the app's copy calls. */
package app.support.conversation.network;

import app.store.SupportComponents;
import app.support.common.domain.AppContext;
import app.support.conversation.model.HistoryResult;
import app.support.domain.model.ConversationInfo;
import app.usersetup.User2;

import java.util.ArrayList;

public class HistoryFetcher {
    public final SupportComponents components;
    public final AppContext context;
    public final User2 user;

    public HistoryFetcher(SupportComponents components, AppContext context, User2 user) {
        this.components = components;
        this.context = context;
        this.user = user;
    }

    /** The app holds no history server, so nothing older than cursor is found. */
    public HistoryResult fetch(String cursor) {
        return new HistoryResult(new ArrayList<ConversationInfo>(), false);
    }
}
