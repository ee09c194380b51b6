// Stand-in for com.helpshift.conversation.activeconversation.message.ConversationFooterState (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.conversation.activeconversation.message;

public enum ConversationFooterState {
    NONE, CONVERSATION_ENDED_MESSAGE, START_NEW_CONVERSATION, CSAT_RATING, ARCHIVAL_MESSAGE, AUTHOR_MISMATCH, REJECTED_MESSAGE, REDACTED_STATE
}
