/*
 * Keeps the conversation screen in step with a group of observable states. Each change reaches
 * onStateChanged, which moves to the UI thread and picks the view update by which state object
 * changed. Reply-input visibility combines the connection state, the resolution state and the
 * search flag, so a change to any of them re-runs updateConnectionView. The view can be null at
 * any time, so every update checks it before touching it.
 */
package app.conversation.presenter;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;

import app.support.StringUtils;
import app.support.conversation.core.ConversationScreen;
import h.d.conversationstate.FooterState;
import h.d.conversationstate.HistoryState;
import h.d.conversationstate.ObservableState;
import h.d.conversationstate.ReplyBoxState;
import h.d.conversationstate.StateListener;
import h.d.conversationstate.ValueState;
import h.d.conversationstate.VisibilityState;
import app.support.platform.core.AppContext;
import app.support.platform.core.BaseTask;

/**
 * Presenter for the conversation screen.
 */

public class ConversationPresenter implements StateListener {

    public ConversationScreen view;

    public HistoryState optionsState;

    public FooterState footerState;

    public ReplyBoxState resolutionState;

    public ReplyBoxState agentState;

    public ReplyBoxState connectionState;

    public ReplyBoxState pendingState;

    public ValueState listState;

    public VisibilityState inputState;

    public boolean searchActive;

    public AppContext controller;


    public ConversationPresenter(AppContext controller) {
        this.controller = controller;
    }

    /**
     * Compares by reference, so only the exact objects held in these fields match and any other
     * observable is ignored; the list state reuses the draft update.
     */
    @Override
    public void onStateChanged(final ObservableState observable) {
        controller.runOnUiThread(new BaseTask() {
            @Override public void run() {
                if (observable == connectionState) {
                    updateConnectionView();
                } else if (observable == pendingState) {
                    updateDraftState();
                } else if (observable == listState) {
                    updateDraftState();
                } else if (observable == resolutionState) {
                    updateResolutionView();
                    updateConnectionView();
                } else if (observable == inputState) {
                    if (view != null) {
                        if (inputState.visible) {
                            view.showInputView(inputState.enabled);
                        } else {
                            view.hideInputView();
                        }
                    }
                } else if (observable == agentState) {
                    if (view != null) {
                        if (agentState.enabled) {
                            view.showAgentView();
                        } else {
                            view.hideAgentView();
                        }
                    }
                } else if (observable == footerState) {
                    if (view != null) {
                        view.updateFooter(footerState.state);
                    }
                } else if (observable == optionsState) {
                    if (view != null) {
                        view.updateHistory(optionsState.state);
                    }
                }
            }
        });
    }

    /**
     * Pushes every state to the view in one pass on the caller's thread, for example after a view
     * is attached; the states it reads must be non-null by then.
     */
    public void refreshView() {
        updateConnectionView();
        updateDraftState();
        updateResolutionView();
        if (view != null) {
            if (inputState.visible) {
                view.showInputView(inputState.enabled);
            } else {
                view.hideInputView();
            }
        }
        if (view != null) {
            if (agentState.enabled) {
                view.showAgentView();
            } else {
                view.hideAgentView();
            }
        }
        if (view != null) {
            view.updateFooter(footerState.state);
        }
        if (view != null) {
            view.updateHistory(optionsState.state);
        }
    }

    public void updateConnectionView() {
        if (view != null) {
            // Shown only when connection and resolution are both enabled and no search is running;
            // for example, an active search hides the input even with both states enabled.
            if (connectionState.enabled && resolutionState.enabled && !searchActive) {
                view.showReplyInput();
            } else {
                view.hideReplyInput();
            }
        }
    }

    public void updateResolutionView() {
        if (view != null) {
            if (resolutionState.enabled) {
                view.showResolutionView();
            } else {
                view.hideResolutionView();
            }
        }

    }

    /**
     * Derives pendingState from whether the view's reply text is empty, notifying only when the
     * flag actually flips so repeated calls add no notifications, then shows or hides the pending
     * view to match.
     */
    public void updateDraftState() {
        if (view == null) {
            return;
        }
        if (StringUtils.isEmpty(view.getReplyText())) {
            if (pendingState.visible) {
                pendingState.visible = false;
                pendingState.notifyChanged();
            }
        } else {
            if (!pendingState.visible) {
                pendingState.visible = true;
                pendingState.notifyChanged();
            }
        }
        if (view != null) {
            if (pendingState.visible) {
                view.showPendingView();
            } else {
                view.hidePendingView();
            }
        }
    }

    /**
     * The flag is written at once on the calling thread, but the reply input is refreshed later on
     * the UI thread, where updateConnectionView reads the new value.
     */
    public void setSearchActive(boolean active) {
        searchActive = active;
        controller.runOnUiThread(new BaseTask() {
            @Override
            public void run() {
                updateConnectionView();
            }
        });
    }

    /**
     * Re-enables resolution and disables the agent view, notifying both every time, and clears the
     * footer to NONE only when it holds something else, so an unchanged footer triggers no
     * notification.
     */
    public void resetFooterState() {
        resolutionState.enabled = true;
        resolutionState.notifyChanged();
        agentState.enabled = false;
        agentState.notifyChanged();
        if (footerState.state != ConversationFooterState.NONE) {
            footerState.state = ConversationFooterState.NONE;
            footerState.notifyChanged();
        }
    }

    /**
     * Like resetFooterState, but resolution is disabled and the footer takes the given state, so
     * the next updateConnectionView hides the reply input.
     */
    public void setFooterState(ConversationFooterState state) {
        resolutionState.enabled = false;
        resolutionState.notifyChanged();
        agentState.enabled = false;
        agentState.notifyChanged();
        if (footerState.state != state) {
            footerState.state = state;
            footerState.notifyChanged();
        }
    }
}
