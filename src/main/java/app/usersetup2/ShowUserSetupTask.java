/*
 * Unmutes the setup state and unhides the resolved state, notifying their listener, then makes the
 * setup box visible again; the controller posts it when a status change arrives while offline.
 */
package app.usersetup2;

import android.view.View;

import com.helpshift.support.conversations.usersetup.UserSetupFragment;

import app.support.platform.core.BaseTask;

/**
 * Task that resets the setup states and makes the user setup box visible again.
 */

public class ShowUserSetupTask extends BaseTask {

    public final UserSetupPresenter presenter;

    public ShowUserSetupTask(UserSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void run() {
        presenter.setupState.muted = false;
        presenter.setupState.notifyChanged();
        // Notifies only when the flag really changes, unlike the muted state above, which always
        // notifies.
        if (presenter.resolvedState.hidden) {
            presenter.resolvedState.hidden = false;
            presenter.resolvedState.notifyChanged();
        }
        if (presenter.view != null) {
            ((UserSetupFragment) presenter.view).l0.setVisibility(View.VISIBLE);
        }
    }

}
