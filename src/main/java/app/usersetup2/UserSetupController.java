/*
 * Builds the muted and hidden states, seeds the muted flag from the manager's current setup state
 * (true only when it is IN_PROGRESS), and hands both states to a new presenter that listens to
 * them. The controller then registers itself as the manager's setup listener and with the
 * lifecycle registry. After that, status changes flip the states and the presenter updates the
 * view on the UI thread.
 */
package app.usersetup2;

import com.helpshift.account.domainmodel.UserSetupState;

import app.support.conversation.core.setup.UserSetupView;
import h.d.conversationstate.HiddenState;
import h.d.conversationstate.MutedState;
import app.support.domain.lifecycle.LifecycleListener;
import app.usersetup.User2;
import app.usersetup.UserSetupManager;
import app.support.platform.core.AppContext;
import app.store.ComponentContainer;
import app.store.SupportComponents;

import java.lang.ref.WeakReference;

/**
 * Controller for user setup. It wires the setup states to the presenter and reacts to setup
 * status changes.
 */
public class UserSetupController implements UserSetupManager.SetupListener, LifecycleListener {

    public final MutedState progressState;

    public final HiddenState resolvedState;

    public ComponentContainer components;

    public UserSetupManager setupManager;

    public UserSetupPresenter presenter;

    public UserSetupController(ComponentContainer components,
                               AppContext controller,
                               UserSetupManager setupManager,
                               UserSetupView view) {
        this.components = components;
        this.setupManager = setupManager;
        MutedState progressState = new MutedState();
        progressState.muted = setupManager.getSetupState() == UserSetupState.IN_PROGRESS;
        progressState.notifyChanged();
        this.progressState = progressState;
        this.resolvedState = new HiddenState();
        presenter = new UserSetupPresenter(controller, this.progressState, resolvedState);
        synchronized (presenter) {
            presenter.view = view;
        }
        // Held weakly, so the manager's reference alone does not keep this controller alive.
        this.setupManager.listener = new WeakReference<>(this);
        controller.getLifecycleRegistry().register(this);
    }

    @Override public void onSetupStatusChanged(User2 user, UserSetupState state) {
        // While offline, status changes are not applied; instead the setup box is reset and shown
        // again on the UI thread.
        if (!((SupportComponents) components).isOnline()) {
            presenter.controller.runOnUiThread(new ShowUserSetupTask(presenter));
            return;
        }
        // Branches on the declaration order of the setup states.
        switch (state.ordinal()) {
            // Ordinal 1 mutes the progress state; ordinals 0 and 3 hide the resolved state,
            // notifying only on the first change; ordinal 2 asks the parent screen to refresh.
            // Reordering the enum constants would change which case runs.
            case 1:
                progressState.muted = true;
                progressState.notifyChanged();
                break;
            case 0:
            case 3:
                if (!resolvedState.hidden) {
                    resolvedState.hidden = true;
                    resolvedState.notifyChanged();
                }
                break;
            case 2:
                presenter.controller.runOnUiThread(new RefreshSupportTask(presenter));
                break;
            default:
                break;
        }
    }

    /**
     * Passes the lifecycle event on to the parent support screen.
     */
    @Override public void onLifecycleEvent() {
        presenter.controller.runOnUiThread(new ScrollSupportTask(presenter));
    }
}
