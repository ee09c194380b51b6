// Stand-in for AppContext of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the dependencies the analytics sender reads; only the members the copy calls.
package support.core.common.domain;

import com.helpshift.common.AutoRetryFailedEventDM;

import support.core.config.settings.Settings2;

public class AppContext {
    private final AutoRetryFailedEventDM autoRetry = new AutoRetryFailedEventDM();

    public Settings2 getSettings() {
        return null;
    }

    public AutoRetryFailedEventDM getAutoRetryFailedEventDM() {
        return autoRetry;
    }

    public LocaleManager getLocaleManager() {
        return new LocaleManager();
    }

    public static class LocaleManager {
        public String getSdkLanguage() {
            return null;
        }
    }
}
