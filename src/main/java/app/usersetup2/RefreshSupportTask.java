/*
 * Calls refresh on the support controller of the setup view's parent support screen when the
 * presenter has a view; the view must be a UserSetupFragment whose parent is a SupportFragment.
 */
package app.usersetup2;

import com.helpshift.support.conversations.usersetup.UserSetupFragment;
import com.helpshift.support.fragments.SupportFragment;

import app.support.platform.core.BaseTask;

/**
 * Task that asks the parent support screen's controller to refresh.
 */

public class RefreshSupportTask extends BaseTask {

    public final UserSetupPresenter presenter;

    public RefreshSupportTask(UserSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void run() {
        if (presenter.view != null) {
            ((SupportFragment) ((UserSetupFragment) presenter.view).z).k0_2.refresh();
        }
    }
}
