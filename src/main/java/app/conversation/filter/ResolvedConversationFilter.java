package app.conversation.filter;

import app.support.conversation.core.ConversationInfo;
import app.support.util.Filter;

/**
 * Filter for selecting resolved conversations.
 */
public final class ResolvedConversationFilter implements Filter {

    /**
     * Accepts resolved conversations.
     */
    @Override public boolean accept(Object forEvaluation) {
        // Anything that is not a ConversationInfo throws ClassCastException; null throws
        // NullPointerException.
        return ((ConversationInfo) forEvaluation).isResolved();
    }
}
