/* Stand-in for the support SDK's message that asks the user to pick a choice: only the members the app's copy calls. */
package app.support.conversation.model.message;

import com.helpshift.conversation.activeconversation.message.input.OptionInput;

public class ChoiceInput extends ConversationInput {
    public final OptionInput input;

    public ChoiceInput(OptionInput input) {
        this.input = input;
    }
}
