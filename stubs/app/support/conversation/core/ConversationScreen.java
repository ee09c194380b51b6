// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the conversation screen as its presenter sees it.
package app.support.conversation.core;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;

public interface ConversationScreen {
    String getReplyText();

    void showInputView(boolean enabled);

    void hideInputView();

    void showAgentView();

    void hideAgentView();

    void updateFooter(ConversationFooterState state);

    void updateHistory(HistoryLoadingState state);

    void showReplyInput();

    void hideReplyInput();

    void showResolutionView();

    void hideResolutionView();

    void showPendingView();

    void hidePendingView();
}
