/*
 * Base class for loaders that return conversations for paging, with a shared helper that cuts a
 * message list down to its newest part before a cursor. Subclasses implement load, and
 * LoadStrategy clears hasMore when a page comes back empty.
 */
package h.d.v0.loader;

import app.support.StringUtils;
import app.store.ConversationStore;
import app.support.common.util.DateUtil;
import app.support.conversation.MessageComparator;
import app.support.domain.model.ConversationInfo;
import app.support.domain.model.input.ConversationInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ConversationLoader {
    public ConversationStore store;
    public boolean hasMore = true;

    public ConversationLoader(ConversationStore storage) {
        store = storage;
    }

    public abstract List<ConversationInfo> load(String conversationId, String messageId, long limit);

    public List<ConversationInput> trimToLast(String messageId, long limit, List<ConversationInput> messages) {
        // An empty list or a limit below 1 yields a new empty list.
        if (StringUtils.isEmptyList(messages) || limit < 1L) return new ArrayList<ConversationInput>();

        if (StringUtils.messageComparator == null) StringUtils.messageComparator = new MessageComparator();
        // Sorts the caller's list in place.
        Collections.sort(messages, StringUtils.messageComparator);

        // Keep only the messages older than the given cursor
        if (!StringUtils.isEmptyString(messageId)) {
            long ts = DateUtil.parseTimestamp(messageId);
            ArrayList<ConversationInput> local = new ArrayList<ConversationInput>();

            for (ConversationInput message : messages) {
                // Stops at the first message created at or after the cursor time, so messages
                // after it in sorted order are never checked.
                if (ts <= message.createdAtEpoch) break;
                local.add(message);
            }

            if (StringUtils.isEmptyList(local)) return new ArrayList<ConversationInput>();
            messages = local;
        }

        int size = messages.size();

        // Returns a view of the last limit messages: with 10 messages and limit 3 this is indices
        // 7 to 10, and with limit 20 the start is clamped to 0.
        return messages.subList(Math.max(0, (int) (size - limit)), size);
    }
}
