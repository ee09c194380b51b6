/* Stand-in for the support SDK's conversation reply view: only the members the app's copy calls. */
package app.support.conversation.view;

import app.conversation.presenter.PickerOption;
import app.support.conversation.view.reply.input.ReplyInputState;

import java.util.List;

public interface ConversationViewImpl {
    void showNetworkError(int networkErrorType);

    void hideNetworkError();

    void showValidationError(int errorType);

    void hideErrorReply();

    void showOptionPicker(List<PickerOption> options, String placeholder, boolean required, String skipText);

    void hideClearButton();

    void showClearButton();

    void showEmptyView();

    void updateOptions(List<PickerOption> options);

    void onDismiss();

    void closePicker(boolean animate);

    void applyReplyState(ReplyInputState state);

    void hideSkipBubble();

    boolean collapseIfExpanded();
}
