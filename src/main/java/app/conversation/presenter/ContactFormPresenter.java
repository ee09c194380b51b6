/*
 * Turns changes in the contact form's observable states into calls on a ContactView.
 * ContactUsPresenter builds the states, stores them in the public fields and sets this object as
 * their listener. onStateChanged then identifies the source by reference and runs the matching
 * validate or toggle step inside a UI-thread task. The progress state drives three others: whether
 * the attach button may show, whether the start button is visible, and whether the draft
 * attachment is clickable. RefreshViewTask also calls the validate and update methods when it
 * replays the whole form into the view.
 */
package app.conversation.presenter;

import com.helpshift.widget.TextWidget;

import app.support.StringUtils;
import app.support.conversation.dto.Draft;
import app.support.core.task.AppContext;
import app.support.core.task.BaseTask;
import h.d.conversationstate.ActiveState;
import h.d.conversationstate.ConversationState;
import h.d.conversationstate.FlaggedTextWidget;
import h.d.conversationstate.MutedState;
import h.d.conversationstate.ObservableState;
import h.d.conversationstate.ReplyBoxState;
import h.d.conversationstate.StateListener;

public class ContactFormPresenter implements StateListener {
    public final AppContext dispatcher;
    public ContactView view;
    /**
     * The state fields start null and are filled in by ContactUsPresenter after construction;
     * onStateChanged dereferences several of them, so no state may notify before the wiring is
     * done.
     */
    public TextWidget nameWidget;
    public FlaggedTextWidget emailWidget;
    public TextWidget messageWidget;
    public ConversationState draftField;
    public MutedState loggedInFlag;
    public ReplyBoxState anonymousToggle;
    public ReplyBoxState sendEnabledToggle;
    public ActiveState submitFlag;

    public ContactFormPresenter(ContactView view, AppContext dispatcher) {
        this.view = view;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onStateChanged(final ObservableState observable) {
        // All handling is wrapped in a UI-thread task, so view calls triggered by a state change
        // run on the UI thread whichever thread raised the change.
        dispatcher.runOnUiThread(new BaseTask() {
            @Override
            public void execute() {
                // Sources are matched by identity, so a notifying state must be the exact instance
                // stored in the matching field.
                if (observable == nameWidget) {
                    validateName();
                } else if (observable == messageWidget) {
                    validateMessage();
                } else if (observable == emailWidget) {
                    validateEmail();
                } else if (observable == anonymousToggle) {
                    if (anonymousToggle.visible) {
                        view.showStartConversationButton();
                    } else {
                        view.hideStartConversationButton();
                    }
                } else if (observable == sendEnabledToggle) {
                    if (sendEnabledToggle.visible) {
                        view.showAttachImageButton();
                    } else {
                        view.hideAttachImageButton();
                    }
                } else if (observable == loggedInFlag) {
                    // muted mirrors ContactUsPresenter's creatingConversation flag: it is true
                    // while a create is running and is reset when the gateway reports success or
                    // an error.
                    if (loggedInFlag.muted) {
                        view.showProgressBar();
                    } else {
                        view.hideProgressBar();
                    }
                    // Re-evaluating send state here hides the attach button while muted, even
                    // though no draft changed.
                    updateSendState();
                    // The start button is hidden exactly while muted, and the draft is marked not
                    // loaded so updateAttachment disables attachment clicks; both states are then
                    // notified.
                    if (loggedInFlag.muted) {
                        anonymousToggle.visible = false;
                        anonymousToggle.notifyChanged();
                    } else {
                        anonymousToggle.visible = true;
                        anonymousToggle.notifyChanged();
                    }
                    draftField.loaded = !loggedInFlag.muted;
                    draftField.notifyChanged();
                }
                // This is a separate if, not another else branch; a draft change re-checks both
                // the attachment preview and whether the attach button may show.
                if (observable == draftField) {
                    updateAttachment();
                    updateSendState();
                }
            }
        });
    }

    /**
     * Passes nameWidget.b() to the description slot of the view, then picks at most one error in
     * the order EMPTY, ONLY_SPECIAL_CHARACTERS, LESS_THAN_MINIMUM_LENGTH; any other value clears
     * the description error.
     */
    public void validateName() {
        view.setDescription(nameWidget.b());
        if (TextWidget.TextWidgetError.EMPTY.equals(nameWidget.c)) {
            view.showDescriptionEmptyError();
        } else if (TextWidget.TextWidgetError.ONLY_SPECIAL_CHARACTERS.equals(nameWidget.c)) {
            view.showDescriptionOnlySpecialCharactersError();
        } else if (TextWidget.TextWidgetError.LESS_THAN_MINIMUM_LENGTH.equals(nameWidget.c)) {
            view.showDescriptionLessThanMinimumLengthError();
        } else {
            view.clearDescriptionError();
        }
    }

    /**
     * Email errors are checked INVALID_EMAIL first, then EMPTY. setEmailRequired runs only when
     * selected is true, and nothing in this class undoes it, so the required mark stays once set.
     */
    public void validateEmail() {
        view.setEmail(emailWidget.b());
        if (TextWidget.TextWidgetError.INVALID_EMAIL.equals(emailWidget.c)) {
            view.showEmailInvalidError();
        } else if (TextWidget.TextWidgetError.EMPTY.equals(emailWidget.c)) {
            view.showEmailEmptyError();
        } else {
            view.clearEmailError();
        }
        if (emailWidget.selected) {
            view.setEmailRequired();
        }
    }

    /**
     * A null draft or an empty filePath hides the preview. Clickability depends only on loaded,
     * which the progress handler sets to false while muted.
     */
    public void updateAttachment() {
        Draft draft = draftField.attachments;
        if (draft == null || StringUtils.isEmpty(draft.filePath)) {
            view.hideImageAttachment();
        } else {
            view.showImageAttachment(draft.filePath, draft.fileName, draft.size);
        }

        if (draftField.loaded) {
            view.enableImageAttachmentClick();
        } else {
            view.disableImageAttachmentClick();
        }
    }

    /**
     * Follows the same pattern as validateName but uses the name view methods and has no
     * minimum-length check.
     */
    public void validateMessage() {
        view.setName(messageWidget.b());
        if (TextWidget.TextWidgetError.EMPTY.equals(messageWidget.c)) {
            view.showNameEmptyError();
        } else if (TextWidget.TextWidgetError.ONLY_SPECIAL_CHARACTERS.equals(messageWidget.c)) {
            view.showNameOnlySpecialCharactersError();
        } else {
            view.clearNameError();
        }
    }

    /**
     * visible is true only when not muted and the draft has no file path. For example, not muted
     * with filePath "a.png" gives false, and not muted with a null draft gives true. A null draft
     * or path becomes an empty string before the isEmpty test.
     */
    public void updateSendState() {
        if (loggedInFlag.muted) {
            sendEnabledToggle.visible = false;
            sendEnabledToggle.notifyChanged();
        } else {
            sendEnabledToggle.visible = StringUtils.isEmpty(
                    draftField.attachments == null || draftField.attachments.filePath == null ? "" :
                    draftField.attachments.filePath);
            sendEnabledToggle.notifyChanged();
        }
    }
}
