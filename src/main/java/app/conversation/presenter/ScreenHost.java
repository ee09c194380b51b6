/*
 * Marker type for the host passed to InputPresenter, which casts it to ConversationDataHolder.
 */
package app.conversation.presenter;

public interface ScreenHost {
}
