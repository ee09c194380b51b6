// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): an option as the picker shows it, with the ranges a search matched.
package app.conversation.presenter;

import com.helpshift.conversation.activeconversation.message.input.OptionInput;

import java.util.List;

public class PickerOption {
    public final OptionInput.a option;
    public final List<TextRange> matches;

    public PickerOption(OptionInput.a option, List<TextRange> matches) {
        this.option = option;
        this.matches = matches;
    }
}
