/*
 * Keeps the process-wide language state in static fields and pushes it into Android resources, the
 * translation layer, analytics and the support SDK. setLanguage is the main entry: it persists the
 * code, rebuilds the Locale, applies it to the application context and recomputes isArabic. It
 * then asks Localizer to load the matching translation file unless that file is already current,
 * and reports the outcome through the callback. applyLocale and wrapContext reapply the stored
 * locale to any context. getLocaleTag and isArabic both depend on the language that setLanguage
 * last stored.
 */
package app.session2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.appsflyer.AppsFlyerLib;
import com.helpshift.util.HelpshiftContext;
import com.helpshift.util.concurrent.ApiExecutorFactory;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsLogger;
import app.localizer.LocaleChangeListener;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.localizer.listeners.ChangeCallback;
import app.support.SetLanguageTask;
import app.support.StringUtils;

import org.pelrirel.balootmasters.app.BLTApplication;

public final class LocaleManager {
    public static final LocaleManager INSTANCE = null;
    public static boolean isArabic = false;
    /**
     * Stays empty until setLanguage runs, so getLocaleTag returns "en-GB" before then.
     */
    public static String language = "";
    /**
     * Used by applyLocale whenever it is passed a null locale, so contexts default to English
     * until a language is chosen.
     */
    public static Locale locale = new Locale("en");

    /**
     * A null context is returned unchanged. A non-null locale replaces the stored one, while a
     * null locale reuses the stored one. Callers must use the returned context, because only that
     * context is built from the new configuration.
     */
    public static final Context applyLocale(Locale newLocale, Context context) {
        if (context != null) {
            if (newLocale != null) {
                locale = newLocale;
            } else {
                newLocale = locale;
            }
            if (newLocale != null) {
                Locale.setDefault(newLocale);
                Configuration configuration = context.getResources().getConfiguration();
                // From API 24, resources resolve against a locale list, so the list is set both as
                // the process default and on the configuration; older versions only get the single
                // locale below.
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList localeList = new LocaleList(newLocale);
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);
                }
                configuration.setLocale(newLocale);
                // updateConfiguration changes the passed context's own resources in place, and the
                // next line also derives a separate context from the same configuration.
                context.getResources().updateConfiguration(configuration, null);
                context = context.createConfigurationContext(configuration);
            }
        }
        return context;
    }

    /**
     * Only the exact code "ar" maps to "ar"; any other value, including "" or "fr", yields
     * "en-GB".
     */
    public static final String getLocaleTag() {
        return Intrinsics.areEqual(language, "ar") ? "ar" : "en-GB";
    }

    public static final void setLanguage(String language, ChangeCallback callback) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Context appContext = BLTApplication.getAppContext();
        // Without an application context, every locale step is skipped, but the analytics and
        // support-SDK steps below still run with the previous language.
        if (appContext != null) {
            LocaleManager.language = language;
            PreferencesStore.INSTANCE.setLanguage(LocaleManager.language);
            Locale newLocale = new Locale(LocaleManager.language);
            locale = newLocale;
            applyLocale(newLocale, appContext);
            // Requires an exact match, so a code such as "ar-SA" leaves isArabic false.
            isArabic = Intrinsics.areEqual(LocaleManager.language, "ar");
            Locale targetLocale = StringUtils.toLocale(getLocaleTag());
            if (targetLocale != null) {
                TranslationBundle translationBundle = Localizer.instance.currentLocale;
                // If no translation bundle has been loaded yet, nothing is fetched and the
                // callback is never invoked.
                if ((translationBundle == null ? null : translationBundle.locale) != null) {
                    Localizer localizer = Localizer.instance;
                    String languageTag = localizer.toLanguageTag(targetLocale);
                    String currentTag = localizer.currentLocale.locale;
                    // When the current bundle already has this tag, the callback gets false and no
                    // file is loaded. Otherwise the file named by the tag plus ".json" is fetched,
                    // and the listener is responsible for the callback.
                    if (currentTag.equals(languageTag)) {
                        callback.onChange(false, StringUtils.toLocale(currentTag));
                    } else {
                        localizer.fetchLocaleFile(languageTag.concat(".json"), appContext, new LocaleChangeListener(localizer, languageTag, targetLocale, appContext, callback));
                    }
                }
            }
        }
        // The event is logged whether or not the context was available, so it can report a
        // language that was never applied.
        String selectedLanguage = LocaleManager.language;
        Map eventValues = MapsKt.mapOf(new Pair<>("Language", selectedLanguage));
        Intrinsics.checkNotNullParameter("Language_Preference", "eventName");
        Intrinsics.checkNotNullParameter("Language_Preference", "eventName");
        AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), "Language_Preference", eventValues);
        AnalyticsLogger.logEvent("Language_Preference", eventValues);
        // The support SDK receives the coarse tag ("ar" or "en-GB"), not the raw language code.
        String localeTag = getLocaleTag();
        Intrinsics.checkNotNullParameter(localeTag, "locale");
        // The task is posted only once the support SDK is installed.
        if (HelpshiftContext.verifyInstall()) {
            ApiExecutorFactory.getHandlerExecutor().runAsync(new SetLanguageTask(localeTag));
        }
    }

    /**
     * Passes a null locale, so the context is rebuilt with whatever locale was stored last.
     */
    public static final Context wrapContext(Context context) {
        return applyLocale(null, context);
    }
}
