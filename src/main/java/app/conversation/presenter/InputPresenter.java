/*
 * Chooses what the conversation screen shows below the messages: a pending reply input or the
 * resolution view. When an input is pending and search is not active, its message type decides
 * between an inline input on ConversationViewImpl and a separate option picker built through the
 * host. In every other case the inherited resolutionState decides whether the resolution view is
 * shown or hidden.
 */
package app.conversation.presenter;

import com.helpshift.conversation.activeconversation.message.input.OptionInput;

import app.support.conversation.core.ConversationViewImpl;
import app.support.conversation.core.message.OptionMessage;
import app.support.conversation.model.message.ChoiceInput;
import app.support.conversation.model.message.ConversationInput;
import app.support.platform.core.AppContext;

public class InputPresenter extends ConversationPresenter {
    public ConversationInput currentInput;
    public boolean pendingSelection;
    public final ScreenHost inputHost;

    public InputPresenter(AppContext appContext, ScreenHost host) {
        super(appContext);
        this.inputHost = host;
    }

    @Override
    public void updateResolutionView() {
        if (view == null) {
            return;
        }

        // Type 13 is handled as a ChoiceInput and type 17 as an OptionMessage; any other type
        // falls through to the resolution toggle below.
        if (currentInput != null && pendingSelection && !searchActive) {
            // ordinals of the message types that carry a reply input
            int ordinal = currentInput.messageType.ordinal();
            if (ordinal == 13) {
                ChoiceInput input = (ChoiceInput) currentInput;
                ((ConversationViewImpl) view).showInput(input.input);
                return;
            }
            if (ordinal == 17) {
                OptionMessage input2 = (OptionMessage) currentInput;
                OptionInput text = input2.input;
                if (text.f != OptionInput.Type.PILL) {
                    // Non-pill options need inputHost to be a ConversationDataHolder. The new
                    // OptionSearchPresenter is stored on it before the picker task is posted to
                    // the UI thread.
                    ConversationDataHolder delegate = (ConversationDataHolder) inputHost;

                    delegate.optionSearchPresenter = new OptionSearchPresenter(delegate.dispatcher, input2, delegate);
                    delegate.dispatcher.runOnUiThread(new ShowOptionPickerTask(delegate, input2));
                } else {
                    ((ConversationViewImpl) view).showInput(text);
                }
                return;
            }
        }

        if (resolutionState.visible) {
            view.showResolutionView();
        } else {
            view.hideResolutionView();
        }
    }
}
