/*
 * Tells the host's conversation view to reset its options, on the thread the task is posted to.
 * The host must be a ConversationDataHolder whose view is a ConversationViewImpl, or the casts
 * throw ClassCastException.
 */
package app.conversation.presenter;

import app.support.conversation.core.ConversationViewImpl;
import app.support.platform.core.BaseTask;

/**
 * Task that resets the options shown by the host.
 */
public class ConversationRefreshTask extends BaseTask {

    public final OptionSearchPresenter presenter;

    public ConversationRefreshTask(OptionSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.host != null) {
            ((ConversationViewImpl) ((ConversationDataHolder) presenter.host).conversationView).resetOptions();
        }
    }
}
