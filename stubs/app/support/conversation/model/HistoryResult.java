/* Stand-in for the support SDK's fetched conversation history: only the members the app's copy calls. */
package app.support.conversation.model;

import app.support.domain.model.ConversationInfo;

import java.util.List;

public class HistoryResult {
    public final List<ConversationInfo> conversations;
    /** Whether the server holds messages older than those fetched. */
    public final boolean hasOlderMessages;

    public HistoryResult(List<ConversationInfo> conversations, boolean hasOlderMessages) {
        this.conversations = conversations;
        this.hasOlderMessages = hasOlderMessages;
    }
}
