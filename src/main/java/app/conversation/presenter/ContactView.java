/*
 * Declares every callback the contact-us presenters and tasks make on the screen: text setters,
 * per-field error shows and clears, show/hide toggles for buttons, progress, profile form and
 * attachment, and the outcomes after a conversation is created. ContactFormPresenter,
 * ContactUsPresenter, NotifyDraftTask and RefreshViewTask call these from tasks posted with
 * runOnUiThread.
 */
package app.conversation.presenter;

import java.util.ArrayList;

import app.support.conversation.dto.Draft;
import app.events.EventMarker;

public interface ContactView {
    void refresh();
    void hideAttachImageButton();
    void showAttachImageButton();
    void hideProgressBar();
    void setDescription(String description);
    void setName(String name);
    void showEmailInvalidError();
    void setEmail(String email);
    void showError(EventMarker error);
    void clearEmailError();
    void clearNameError();
    void setEmailRequired();
    void hideProfileForm();
    void disableImageAttachmentClick();
    void enableImageAttachmentClick();
    void showProfileForm();
    void hideStartConversationButton();
    void showStartConversationButton();
    void showConversationStartedMessage();
    void openConversation(long conversationId);
    void hideImageAttachment();
    /**
     * Called by ContactFormPresenter.updateAttachment only when the draft has a non-empty
     * filePath.
     */
    void showImageAttachment(String filePath, String fileName, Long size);
    /**
     * Called by NotifyDraftTask only for a draft with a non-empty filePath.
     */
    void showAttachmentPreview(Draft draft);
    void showDescriptionEmptyError();
    void showEmailEmptyError();
    void showNameEmptyError();
    void showDescriptionOnlySpecialCharactersError();
    void showNameOnlySpecialCharactersError();
    void showSearchResults(ArrayList results);
    void clearDescriptionError();
    void showDescriptionLessThanMinimumLengthError();
    void showProgressBar();
    void close();
}
