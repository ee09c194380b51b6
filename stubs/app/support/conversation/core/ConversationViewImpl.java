// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the conversation screen's reply view; only the members called.
package app.support.conversation.core;

import com.helpshift.conversation.activeconversation.message.input.OptionInput;

import java.util.List;

public interface ConversationViewImpl {
    void showOptions(List options);

    void resetOptions();

    void showInput(OptionInput input);
}
