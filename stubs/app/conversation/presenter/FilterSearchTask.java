/* Stand-in for the support SDK's option search task: only the members the app's copy calls. */
package app.conversation.presenter;

import com.helpshift.conversation.activeconversation.message.input.OptionInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the options in which a keyword begins a word, in source order, and posts them to the
 * view.
 */
public class FilterSearchTask implements Runnable {
    public final OptionSearchPresenter presenter;
    public final List<String> keywords;

    public FilterSearchTask(OptionSearchPresenter presenter, List<String> keywords) {
        this.presenter = presenter;
        this.keywords = keywords;
    }

    @Override
    public void run() {
        List<PickerOption> matched = new ArrayList<>();
        for (OptionInput.a option : presenter.optionSource.input.e) {
            PickerOption pickerOption = presenter.matchOption(option, keywords);
            if (pickerOption.matches != null) {
                matched.add(pickerOption);
            }
        }
        presenter.controller.runOnUiThread(new SetOptionsTask(presenter, matched));
    }
}
