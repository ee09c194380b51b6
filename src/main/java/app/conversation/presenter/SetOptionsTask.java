/*
 * Hands a prepared option list to the host's conversation view on the thread the task is posted
 * to. A null host makes it a no-op, and the host must be a ConversationDataHolder with a
 * ConversationViewImpl view.
 */
package app.conversation.presenter;

import java.util.List;

import app.support.conversation.core.ConversationViewImpl;
import app.support.platform.core.BaseTask;

/**
 * Task to refresh the options field with an updated set of options.
 */

public class SetOptionsTask extends BaseTask {

    public final OptionSearchPresenter presenter;

    public final List options;

    public SetOptionsTask(OptionSearchPresenter presenter, List options) {
        this.presenter = presenter;
        this.options = options;
    }

    @Override
    public void run() {
        if (presenter.host != null) {
            ((ConversationViewImpl) ((ConversationDataHolder) presenter.host).conversationView).showOptions(options);
        }
    }
}
