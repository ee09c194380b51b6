/*
 * Loader for one conversation by local id. It returns that conversation as a single-element list,
 * with its messages cut to the newest limit before the message cursor and then sorted.
 */
package h.d.v0.loader;

import app.store.ConversationStore;
import app.support.domain.model.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleConversationLoader extends ConversationLoader {

    public Long conversationId;

    public SingleConversationLoader(ConversationStore s, Long conversation) {
        super(s);
        conversationId = conversation;
    }

    @Override
    public List<ConversationInfo> load(String pollId, String messageId, long limit) {
        ConversationInfo c = store.getConversation(conversationId);
        if (c == null) return new ArrayList<ConversationInfo>();

        c.setMessages(trimToLast(messageId, limit, store.getMessages(conversationId)));

        c.sortMessages();

        return Collections.singletonList(c);
    }
}
