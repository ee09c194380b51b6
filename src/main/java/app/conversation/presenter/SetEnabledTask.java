/*
 * Sets the gateway's enabled flag on whatever thread runs the task; no state is notified.
 */
package app.conversation.presenter;

import app.support.core.task.BaseTask;

public class SetEnabledTask extends BaseTask {
    public final ContactUsPresenter presenter;
    public final boolean enabled;

    public SetEnabledTask(ContactUsPresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public void execute() {
        presenter.conversation.enabled = enabled;
    }
}
