package app.support.conversation.model.message;

import com.helpshift.conversation.activeconversation.message.UserMessageState;

/**
 * Stands in for the support SDK's user message (the part the in-app copy does not hold); only the
 * members the copy reads.
 */
public abstract class UserMessage extends ConversationInput {
    public UserMessageState state;
    public String body;

    public abstract String getSubject();
}
