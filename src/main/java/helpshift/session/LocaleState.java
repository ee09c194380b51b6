package helpshift.session;

import app.localizer.TranslationBundle;

import java.util.HashMap;
import java.util.Map;

public class LocaleState {
    /**
     * The translation bundle this state belongs to, set once by the constructor.
     */
    public TranslationBundle locale;
    /**
     * Starts empty for every new state and holds one Boolean flag per string key.
     */
    public Map<String, Boolean> verifiedKeys;

    public LocaleState(TranslationBundle locale) {
        this.locale = locale;
        this.verifiedKeys = new HashMap<>();
    }
}
