/*
 * Listens to the muted setup state and the hidden resolved state it is given, making itself their
 * listener in the constructor and replacing any listener they had. On any change it moves to the
 * UI thread and toggles views in the setup fragment. Showing the resolved view also mutes the
 * setup state, and that notification leads back into this presenter to update the setup views.
 */
package app.usersetup2;

import android.view.View;

import com.helpshift.support.conversations.usersetup.UserSetupFragment;

import app.support.conversation.core.setup.UserSetupView;
import h.d.conversationstate.HiddenState;
import h.d.conversationstate.MutedState;
import h.d.conversationstate.ObservableState;
import h.d.conversationstate.StateListener;
import app.support.platform.core.AppContext;
import app.support.platform.core.BaseTask;

/**
 * Presenter for the user setup screen.
 */

public class UserSetupPresenter implements StateListener {

    public MutedState setupState;

    public HiddenState resolvedState;

    public AppContext controller;

    public UserSetupView view;


    public UserSetupPresenter(AppContext controller,
                              MutedState setupState,
                              HiddenState resolvedState) {
        this.controller = controller;
        this.setupState = setupState;
        this.resolvedState = resolvedState;
        setupState.listener = this;
        resolvedState.listener = this;
    }

    @Override
    public void onStateChanged(final ObservableState observable) {
        controller.runOnUiThread(new BaseTask() {
            @Override public void run() {
                if (observable == setupState) {
                    showSetupView();
                } else if (observable == resolvedState) {
                    showResolvedView();
                }
            }
        });
    }

    public final void showSetupView() {
        if (view == null) {
            return;
        }
        // Muted shows j0 and hides l0; unmuted only hides j0 and leaves l0 as it was, which
        // ShowUserSetupTask makes visible again.
        if (setupState.muted) {
            ((UserSetupFragment) view).j0.setVisibility(View.VISIBLE);
            ((UserSetupFragment) view).l0.setVisibility(View.GONE);
        } else {
            ((UserSetupFragment) view).j0.setVisibility(View.GONE);
        }
    }

    public final void showResolvedView() {
        if (view == null) {
            return;
        }
        // Muting here is followed by a notification, so a showSetupView pass runs on the UI thread
        // after this one.
        if (resolvedState.hidden) {
            setupState.muted = true;
            setupState.notifyChanged();
            ((UserSetupFragment) view).k0_2.setVisibility(View.VISIBLE);
        } else {
            ((UserSetupFragment) view).k0_2.setVisibility(View.GONE);
        }
    }

}
