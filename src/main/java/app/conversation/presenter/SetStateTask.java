/*
 * Writes an integer state into the gateway when the task runs, with no check on its value.
 */
package app.conversation.presenter;

import app.support.core.task.BaseTask;

public class SetStateTask extends BaseTask {
    public final ContactUsPresenter presenter;
    public final int state;

    public SetStateTask(ContactUsPresenter presenter, int state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public void execute() {
        presenter.conversation.state = state;
    }
}
