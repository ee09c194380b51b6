/* Stand-in for the support SDK's message order: only the members the app's copy calls. */
package app.support.conversation;

import app.support.domain.model.input.ConversationInput;

import java.util.Comparator;

/** Oldest message first, by createdAtEpoch. */
public class MessageComparator implements Comparator<ConversationInput> {
    @Override
    public int compare(ConversationInput a, ConversationInput b) {
        return Long.compare(a.createdAtEpoch, b.createdAtEpoch);
    }
}
