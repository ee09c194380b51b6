// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): a bot message that offers options to pick from; only the members called.
package app.support.conversation.core.message;

import com.helpshift.conversation.activeconversation.message.input.OptionInput;

import app.support.conversation.model.message.ConversationInput;

public class OptionMessage extends ConversationInput {
    public final OptionInput input;

    public OptionMessage(OptionInput input) {
        this.input = input;
    }
}
