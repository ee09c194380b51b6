/* Stand-in for the support SDK's end-of-search task: only the members the app's copy calls. */
package app.conversation.presenter;

import app.support.conversation.view.ConversationViewImpl;
import app.support.platform.core.BaseTask;

/**
 * The search query is empty again, so the view's clear button goes.
 */
public class ClearSearchTask extends BaseTask {
    public final OptionSearchPresenter presenter;

    public ClearSearchTask(OptionSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.host != null) {
            ((ConversationViewImpl) ((ConversationDataHolder) presenter.host).conversationView).hideClearButton();
        }
    }
}
