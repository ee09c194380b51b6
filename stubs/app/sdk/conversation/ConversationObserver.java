/* Stand-in for the support SDK's conversation observer: only the members the app's copy calls. */
package app.sdk.conversation;

/** Watches a user's conversations; refresh asks it to read them again. */
public interface ConversationObserver {
    void refresh(boolean fromNetwork);
}
