/*
 * Sends an attachment draft and its text through the conversation info current when the task runs,
 * not when it was built.
 */
package app.conversation.presenter;

import app.support.conversation.dto.Draft;
import app.support.core.task.BaseTask;

public class SendDraftTask extends BaseTask {
    public final ConversationPresenter2 presenter;

    public final Draft draft;
    public final String text;

    public SendDraftTask(ConversationPresenter2 presenter, Draft draft, String text) {
        this.presenter = presenter;
        this.draft = draft;
        this.text = text;
    }

    @Override
    public void execute() {
        presenter.conversationView.getConversationInfo().sendAttachment(draft, text);
    }
}
