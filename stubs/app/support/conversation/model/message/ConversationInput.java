package app.support.conversation.model.message;

/**
 * Stands in for the support SDK's conversation message (the part the in-app copy does not hold);
 * only the members the copy reads.
 */
public class ConversationInput {
    public String key;
    public long createdAt;
    /** The kind of message; the copy reads only its ordinal. */
    public Enum<?> messageType;
}
