package helpshift.session;

import app.helpshift.core.model.AppContext;

import java.util.HashMap;
import java.util.Map;

public class LocaleState {
    /**
     * The locale context this state belongs to, set once by the constructor.
     */
    public AppContext locale;
    /**
     * Starts empty for every new state and holds one Boolean flag per string key.
     */
    public Map<String, Boolean> verifiedKeys;

    public LocaleState(AppContext locale) {
        this.locale = locale;
        this.verifiedKeys = new HashMap<>();
    }
}
