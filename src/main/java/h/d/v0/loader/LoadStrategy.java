/*
 * Base for paging strategies that pair a loader with a syncer and a page limit; subclasses decide
 * in canLoadMore whether another page can be requested.
 */
package h.d.v0.loader;

import app.support.StringUtils;
import app.support.domain.model.ConversationInfo;

import java.util.List;

public abstract class LoadStrategy {
    public final ConversationLoader loader;
    public final ConversationSyncer syncer;
    public final long limit;

    public LoadStrategy(ConversationLoader l, ConversationSyncer s, long maxMessages) {
        loader = l;
        syncer = s;
        limit = maxMessages;
    }

    public abstract boolean canLoadMore();

    /**
     * Only ever clears hasMore: an empty result, or one whose conversations hold no messages, ends
     * local paging.
     */
    public final void updateHasMore(List<ConversationInfo> result) {
        boolean noMoreConversations = StringUtils.isEmptyList(result);
        if (noMoreConversations) loader.hasMore = false;
        int totalMessages = 0;
        for (ConversationInfo c : result) {
            totalMessages += c.messages.size();
        }

        if (totalMessages == 0) loader.hasMore = false;
    }
}
