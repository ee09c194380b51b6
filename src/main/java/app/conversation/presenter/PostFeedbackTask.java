/*
 * Forwards a sent message's subject and body to the presenter's ConversationHost. The host is read
 * when the task runs, and the task does nothing if the host is null; SendMessageTask posts it on
 * the UI thread.
 */
package app.conversation.presenter;

import app.support.conversation.model.ConversationHost;
import app.support.core.task.BaseTask;

public class PostFeedbackTask extends BaseTask {
    public final ConversationPresenter2 presenter;
    public final String subject;
    public final String body;

    public PostFeedbackTask(ConversationPresenter2 presenter, String subject, String body) {
        this.presenter = presenter;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void execute() {
        ConversationHost host = presenter.host;
        if (host != null) {
            String subject = this.subject;
            String body = this.body;
            host.onMessageSent(subject, body);
        }
    }
}
