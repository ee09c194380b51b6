/*
 * Observable history-loading state that starts at NONE; writers call notifyChanged themselves to
 * alert listeners.
 */
package h.d.conversationstate;

import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;

public class HistoryState extends ObservableState {
    public HistoryLoadingState state = HistoryLoadingState.NONE;
}
