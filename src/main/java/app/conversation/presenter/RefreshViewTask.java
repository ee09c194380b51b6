/*
 * Replays the whole contact form into the view on the UI thread: it re-runs the three validations
 * and the attachment update, then copies each toggle's current value to the view. Unlike
 * onStateChanged, it notifies no state and changes no flag; it only reads them.
 */
package app.conversation.presenter;

import app.support.core.task.BaseTask;

public class RefreshViewTask extends BaseTask {
    public final ContactUsPresenter presenter;

    public RefreshViewTask(ContactUsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        presenter.dispatcher.runOnUiThread(new BaseTask() {
            @Override
            public void execute() {
                ContactFormPresenter view = presenter.formPresenter;

                // refresh subscribers
                view.validateName();
                view.validateMessage();
                view.validateEmail();
                view.updateAttachment();

                if (view.sendEnabledToggle.visible) {
                    view.view.showAttachImageButton();
                } else {
                    view.view.hideAttachImageButton();
                }

                // ContactUsPresenter gives submitFlag no listener, so this task is where the
                // profile form's visibility reaches the view.
                if (view.submitFlag.active) {
                    view.view.showProfileForm();
                } else {
                    view.view.hideProfileForm();
                }

                if (view.loggedInFlag.muted) {
                    view.view.showProgressBar();
                } else {
                    view.view.hideProgressBar();
                }

                if (view.anonymousToggle.visible) {
                    view.view.showStartConversationButton();
                } else {
                    view.view.hideStartConversationButton();
                }
            }
        });
    }
}
