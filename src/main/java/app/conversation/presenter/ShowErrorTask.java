/*
 * Shows an error with the given title and message on the view model's screen, and does nothing
 * when no screen is attached; it holds the text so it can run later, for example on the UI thread.
 */
package app.conversation.presenter;

import app.support.platform.core.BaseTask;

/**
 * Task that shows an error on the conversation screen.
 */

public class ShowErrorTask extends BaseTask {

    public final ConversationViewModel presenter;

    public final String title;

    public final String message;

    public ShowErrorTask(ConversationViewModel presenter,
                         String title,
                         String message) {
        this.presenter = presenter;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        if (presenter.screen != null) {
            presenter.screen.showError(title, message);
        }
    }
}
