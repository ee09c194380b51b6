/*
 * Listener for ConversationInput that also receives refresh, update, reset and issue-state calls;
 * SendMessageTask casts it to ConversationPresenter2.
 */
package app.conversation.presenter;

import com.helpshift.conversation.dto.IssueState;

import app.support.conversation.model.message.ConversationInput;
import app.support.core.observer.Listener;

public interface IssueStateListener extends Listener<ConversationInput> {
    void refresh();

    void update();

    void reset();

    void onIssueStateChanged(IssueState issueState);
}
