/* Stand-in for the support SDK's task that shows an option message's picker: only the members the app's copy calls. */
package app.conversation.presenter;

import app.support.conversation.core.ConversationViewImpl;
import app.support.conversation.core.message.OptionMessage;
import app.support.platform.core.BaseTask;

/**
 * Shows the options of the holder's option search presenter, built for message, in the holder's view.
 */
public class ShowOptionPickerTask extends BaseTask {
    public final ConversationDataHolder holder;
    public final OptionMessage message;

    public ShowOptionPickerTask(ConversationDataHolder holder, OptionMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        ((ConversationViewImpl) holder.conversationView).showOptions(holder.optionSearchPresenter.loadOptions());
    }
}
