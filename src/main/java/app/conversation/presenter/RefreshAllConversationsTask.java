/*
 * Asks each conversation in the view model's collection to update itself, in the order getAll
 * returns them; with an empty collection it does nothing.
 */
package app.conversation.presenter;

import app.support.conversation.core.ConversationInfo;
import app.support.platform.core.BaseTask;

/**
 * Task that updates every conversation.
 */

public class RefreshAllConversationsTask extends BaseTask {

    public final ConversationViewModel presenter;

    public RefreshAllConversationsTask(ConversationViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        for (ConversationInfo conversationModel : presenter.conversations.getAll()) {
            conversationModel.update();
        }
    }
}
