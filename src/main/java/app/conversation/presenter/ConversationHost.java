package app.conversation.presenter;

/**
 * Marker for the component that hosts the option list.
 */
public interface ConversationHost {
}
