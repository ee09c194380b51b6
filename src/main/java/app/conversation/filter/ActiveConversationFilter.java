package app.conversation.filter;

import app.support.conversation.core.ConversationInfo;
import app.support.util.Filter;

/**
 * Filter for selecting active conversations.
 */
public final class ActiveConversationFilter implements Filter {

    /**
     * Accepts active conversations.
     */
    @Override public boolean accept(Object forEvaluation) {
        // Anything that is not a ConversationInfo throws ClassCastException; null throws
        // NullPointerException.
        return ((ConversationInfo) forEvaluation).isActive();
    }
}
