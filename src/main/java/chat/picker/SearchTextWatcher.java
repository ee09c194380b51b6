/*
 * Filters the picker's options as the search text changes. Each change is turned into tasks run
 * through the option search presenter's controller. An empty query restores every option and
 * clears the search state. Any other query first posts a search-started task, then either restores
 * every option or queues filtering on the search executor by lowercased keywords.
 */
package chat.picker;

import com.helpshift.support.conversations.ConversationalFragment;

import app.conversation.presenter.ClearSearchTask;
import app.conversation.presenter.ConversationDataHolder;
import app.conversation.presenter.FilterSearchTask;
import app.conversation.presenter.OptionSearchPresenter;
import app.conversation.presenter.PickerOption;
import app.support.conversation.presenter.SearchStartedTask;
import app.conversation.presenter.SetOptionsTask;
import app.support.StringUtils;
import app.support.platform.core.AppContext;

import java.util.ArrayList;
import java.util.List;

public class SearchTextWatcher extends TextWatcherBase {

    public final OptionPickerView picker;

    public SearchTextWatcher(OptionPickerView picker) {
        this.picker = picker;
    }

    /**
     * Does nothing for null text or when the data holder has no search presenter.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            PickerHost host = picker.host;
            String query = charSequence.toString();
            // Requires the host to be a ConversationalFragment whose n0 is a
            // ConversationDataHolder; otherwise the casts throw.
            OptionSearchPresenter searchPresenter =
                    ((ConversationDataHolder) ((ConversationalFragment) host).n0).optionSearchPresenter;
            if (searchPresenter != null) {
                // Clearing the field, as resetSearch and the clear button do, reposts the full
                // list and then the clear-search task.
                if (StringUtils.isNullOrEmpty(query)) {
                    List<PickerOption> allOptions = searchPresenter.loadOptions();
                    searchPresenter.controller.runOnUiThread(new SetOptionsTask(searchPresenter, allOptions));
                    searchPresenter.controller.runOnUiThread(new ClearSearchTask(searchPresenter));
                } else {
                    searchPresenter.controller.runOnUiThread(new SearchStartedTask(searchPresenter));
                    String trimmedQuery = query.trim();
                    // Surrounding spaces do not count: for " a ", the trimmed text has length 1,
                    // so the full list is shown even though search has started.
                    if (trimmedQuery.length() < 2) {
                        List<PickerOption> allOptions = searchPresenter.loadOptions();
                        searchPresenter.controller.runOnUiThread(new SetOptionsTask(searchPresenter, allOptions));
                    } else {
                        // Split the query into words and keep those with at least two characters
                        String[] words = trimmedQuery.split("\\b");
                        // Splitting at word boundaries keeps spaces and punctuation as pieces of
                        // their own, which trimming and the length rule drop. For "Red shoes", the
                        // pieces "Red", " " and "shoes" give the keywords "red" and "shoes".
                        ArrayList<String> keywords = new ArrayList<>();
                        for (String word : words) {
                            String keyword = word.trim().toLowerCase();
                            if (keyword.length() >= 2) {
                                keywords.add(keyword);
                            }
                        }
                        // A query like "a b" passes the length check (3 characters) but yields no
                        // keyword of two or more characters, so all options are shown instead of
                        // an empty filter.
                        if (keywords.size() == 0) {
                            List<PickerOption> allOptions = searchPresenter.loadOptions();
                            searchPresenter.controller.runOnUiThread(new SetOptionsTask(searchPresenter, allOptions));
                        } else {
                            // Filtering runs on the search executor, and filter tasks are started
                            // while LOCK is held.
                            synchronized (OptionSearchPresenter.LOCK) {
                                AppContext appContext = searchPresenter.controller;
                                FilterSearchTask filterTask = new FilterSearchTask(searchPresenter, keywords);
                                appContext.getSearchExecutor().enqueue(filterTask).start();
                            }
                        }
                    }
                }
            }
        }
    }
}
