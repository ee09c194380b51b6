package app.support.conversation.model.message;

/**
 * Stands in for the support SDK's conversation message (the part the in-app copy does not hold);
 * the copy only passes it along.
 */
public class ConversationInput {
}
