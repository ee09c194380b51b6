/*
 * Paging strategy focused on one conversation, loading its messages through
 * SingleConversationLoader. Once local pages run out, it checks the user's stored conversations.
 * It stops for good when any conversation other than the focused one is older than it; otherwise
 * it defers to the syncer.
 */
package h.d.v0.loader;

import app.support.StringUtils;
import app.usersetup.User2;
import app.store.ComponentContainer;
import app.store.SupportComponents;
import app.support.domain.model.ConversationInfo;

import java.util.List;

public class PollStrategy extends LoadStrategy {
    public boolean finished;
    public ComponentContainer source;
    public User2 conversation;
    public Long conversationId;

    public PollStrategy(
            ComponentContainer comps, User2 conversation, Long conversationId, ConversationSyncer s, long limit) {
        super(new SingleConversationLoader(((SupportComponents) comps).getUserStore(), conversationId), s, limit);

        finished = false;
        source = comps;
        this.conversation = conversation;
        this.conversationId = conversationId;
    }

    @Override
    public boolean canLoadMore() {
        // finished is never reset, so once set this strategy stays done.
        if (finished) return false;
        if (loader.hasMore) return true;

        List<ConversationInfo> all = ((SupportComponents) source).getUserStore().getConversations(conversation.localId);

        // Stop once an older conversation than the focused one exists locally
        if (!StringUtils.isEmptyList(all)) {
            long focusTimestamp = 0;

            for (ConversationInfo c : all) {
                if (c.localId.equals(conversationId)) {
                    focusTimestamp = c.createdAtEpoch;
                    break;
                }
            }

            // For example, a focused conversation created at 500 and another created at 300 sets
            // finished; if the focused one is not in the list, its time stays 0.
            for (ConversationInfo c : all) {
                if (!c.localId.equals(conversationId)) {
                    if (focusTimestamp > c.createdAtEpoch) {
                        finished = true;
                        return false;
                    }
                }
            }
        }

        return syncer.shouldSync();
    }
}
