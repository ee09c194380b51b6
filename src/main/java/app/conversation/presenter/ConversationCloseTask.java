/*
 * Asks the view model's current conversation to update itself on whatever thread the task is
 * posted to, and does nothing when there is no current conversation.
 */
package app.conversation.presenter;

import app.support.conversation.core.ConversationInfo;
import app.support.platform.core.BaseTask;

/**
 * Task that updates the current conversation, if there is one.
 */

public class ConversationCloseTask extends BaseTask {

    public final ConversationViewModel presenter;

    public ConversationCloseTask(ConversationViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ConversationInfo conversationModel = presenter.conversations.getCurrent();
        if (conversationModel != null) {
            conversationModel.update();
        }
    }
}
