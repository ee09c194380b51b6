/*
 * Reports a user message once it has been sent. If the message state is SENT and the conversation
 * view has a listener, that listener is cast to ConversationPresenter2 and a PostFeedbackTask with
 * the message's subject and body is posted on its UI thread; any other state does nothing.
 */
package app.conversation.presenter;

import com.helpshift.conversation.activeconversation.message.UserMessageState;

import app.support.conversation.model.ConversationView;
import app.support.conversation.model.message.UserMessage;
import app.support.core.task.BaseTask;

public class SendMessageTask extends BaseTask {
    public final UserMessage message;
    public final ConversationPresenter2 presenter;

    public SendMessageTask(ConversationPresenter2 presenter, UserMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override public void execute() {
        ConversationView view = presenter.conversationView;
        UserMessage message = this.message;
        IssueStateListener listener = view.listener;

        if (message.state == UserMessageState.SENT && listener != null) {
            String subject = message.getSubject();
            String line = message.body;

            ConversationPresenter2 presenter2 = (ConversationPresenter2) listener;
            presenter2.dispatcher.runOnUiThread(new PostFeedbackTask(presenter2, subject, line));
        }
    }
}
