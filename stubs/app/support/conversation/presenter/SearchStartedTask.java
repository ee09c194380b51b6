/* Stand-in for the support SDK's search-started task: only the members the app's copy calls. */
package app.support.conversation.presenter;

import app.conversation.presenter.ConversationDataHolder;
import app.conversation.presenter.OptionSearchPresenter;
import app.support.conversation.view.ConversationViewImpl;
import app.support.platform.core.BaseTask;

/**
 * The search query is not empty, so the view shows its clear button.
 */
public class SearchStartedTask extends BaseTask {
    public final OptionSearchPresenter presenter;

    public SearchStartedTask(OptionSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.host != null) {
            ((ConversationViewImpl) ((ConversationDataHolder) presenter.host).conversationView).showClearButton();
        }
    }
}
