package app.support.conversation.model;

import app.support.conversation.dto.Draft;

/**
 * Stands in for the support SDK's active conversation (the part the in-app copy does not hold);
 * only the members the copy calls.
 */
public abstract class ConversationInfo {
    public String authorId;
    public String conversationId;

    public abstract void sendAttachment(Draft draft, String text);

    public abstract void enqueue(ReviewSubmitAction action);
}
