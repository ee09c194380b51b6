package app.conversation.presenter;

import com.helpshift.conversation.activeconversation.message.input.OptionInput;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.helpers.AppUtils;
import app.support.StringUtils;
import app.support.conversation.core.message.OptionMessage;
import app.support.platform.core.AppContext;

/**
 * Builds picker options for an option message and matches search keywords against their text.
 */
public class OptionSearchPresenter {

    public static final Object LOCK = new Object();

    public final OptionMessage optionSource;

    public final ConversationHost host;

    public AppContext controller;


    public OptionSearchPresenter(AppContext controller,
                                 OptionMessage optionSource,
                                 ConversationHost host) {
        this.controller = controller;
        this.optionSource = optionSource;
        this.host = host;
    }

    /**
     * Finds where keywords begin words in the option text, ignoring case. For "reset password" and
     * keyword "pa", \bpa matches at 6, giving TextRange(6, 2). Each keyword is compiled as a
     * regular expression, not as literal text.
     */
    public final PickerOption matchOption(OptionInput.a option, List<String> keywordArray) {
        List<TextRange> positions = null;
        if (!StringUtils.isEmptyList(keywordArray)
            && !StringUtils.isEmpty(option.a)
            && !StringUtils.isEmptyList(keywordArray)) {
            String lowercaseText = option.a.toLowerCase();
            List<TextRange> results = new ArrayList<>();
            // Start offsets already recorded. If "pa" and "pass" both match at 6, only the earlier
            // keyword's range is kept.
            Set<Integer> completeWords = new HashSet<>();
            for (String keyword : keywordArray) {
                if (StringUtils.isEmpty(keyword)) {
                    continue;
                }
                Pattern pattern = Pattern.compile("\\b" + keyword.toLowerCase());
                Matcher matcher = pattern.matcher(lowercaseText);
                while (matcher.find()) {
                    int start = matcher.start();
                    if (!completeWords.contains(start)) {
                        int end = matcher.end();
                        // The range is stored as start and length, not start and end.
                        results.add(new TextRange(start, end - start));
                        completeWords.add(start);
                    }
                }
            }
            // No match leaves positions null rather than an empty list.
            if (!StringUtils.isEmptyList(results)) {
                positions = results;
            }
        }
        PickerOption optionSection = new PickerOption(option, positions);
        return optionSection;
    }

    public List<PickerOption> loadOptions() {
        // With null keywords, every option gets null positions, and the source order is kept.
        List<OptionInput.a> options = optionSource.input.e;
        List<PickerOption> matchedOptions = new ArrayList<>();
        for (OptionInput.a option : options) {
            matchedOptions.add(matchOption(option, null));
        }
        return matchedOptions;
    }

    /**
     * Interface used to match the given keywords with input options.
     */
    public interface OptionMatcher {

        List<OptionInput.a> filterOptions(List<OptionInput.a> inputOptions, List<String> keywords);
    }

    /**
     * Base class for option matcher classes which wrap their logic around regex patterns.
     */
    public abstract class BaseOptionMatcher implements OptionMatcher {

        /**
         * Return a regular expression pattern to match the given keyword.
         */
        public abstract String buildPattern(String keyword);

        /**
         * Match the given keywords against the specified options, using the specified regular expression
         * pattern.
         */
        @Override
        public final List<OptionInput.a> filterOptions(List<OptionInput.a> options, List<String> keywords) {
            // Results are grouped by keyword, in keyword order. An option matched by several
            // keywords is kept once, at its first position.
            Set<OptionInput.a> filteredOptions = new LinkedHashSet<>();
            // Handle each keyword separately.
            for (String keyword : keywords) {
                // Pass the keyword to the subclass implementation to generate a pattern.
                String dynamicRegex = buildPattern(keyword);
                List<OptionInput.a> subset = new ArrayList<>();
                Pattern optionPattern = Pattern.compile(dynamicRegex);
                for (OptionInput.a option : options) {
                    // Only the option text is lowercased. A keyword containing uppercase letters
                    // never matches.
                    Matcher matcher = optionPattern.matcher(option.a.toLowerCase());
                    if (matcher.find()) {
                        // This option matches the keyword.
                        subset.add(option);
                    }
                }
                filteredOptions.addAll(subset);
            }
            return new ArrayList<>(filteredOptions);
        }
    }

    /**
     * Matches the given keyword at the beginning of the text being evaluated.
     */
    public class PrefixMatcher extends BaseOptionMatcher {

        @Override
        public String buildPattern(String keyword) {
            // Anchors at the start of the whole text, not at each word.
            return AppUtils.concatStrings("^", keyword);
        }
    }

    /**
     * Matches the given keyword at the beginning of any word within the text being evaluated.
     */
    public class WordStartMatcher extends BaseOptionMatcher {

        @Override
        public String buildPattern(String keyword) {
            return AppUtils.concatStrings("\\b", keyword);
        }
    }

    /**
     * Matches the given keyword within any word (but not at start of any word) in the text being
     * evaluated.
     */
    public class InnerWordMatcher extends BaseOptionMatcher {

        @Override
        public String buildPattern(String keyword) {
            // Matches only inside a word. For "password", "ass" matches but "pass" does not.
            return AppUtils.concatStrings("\\B", keyword);
        }
    }

}
