package app.usersetup2;

import com.helpshift.support.conversations.usersetup.UserSetupFragment;
import com.helpshift.support.fragments.SupportFragment;

import app.support.platform.core.BaseTask;

/**
 * Task that passes a lifecycle event on to the parent support screen's controller.
 */

public class ScrollSupportTask extends BaseTask {

    public final UserSetupPresenter presenter;

    public ScrollSupportTask(UserSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void run() {
        // With no view attached the event is dropped; the casts assume a UserSetupFragment whose z
        // is a SupportFragment.
        if (presenter.view != null) {
            ((SupportFragment) ((UserSetupFragment) presenter.view).z).k0_2.handleLifecycleEvent();
        }
    }
}
