/*
 * Handles the result of loading a requested locale. A non-null bundle becomes the localizer's
 * current locale and is posted to its LiveData. The listener then compares the current bundle's
 * code with the requested code. On a match it builds a Locale from the requested language and
 * country and restarts the update timer; otherwise it converts the current code. The
 * ChangeCallback, if one is set, receives the match flag and that Locale.
 */
package app.localizer;

import android.content.Context;

import java.util.Locale;

import app.localizer.listeners.ChangeCallback;
import app.support.StringUtils;

public class LocaleChangeListener implements Localizer.LocaleListener {
    public final Localizer localizer;
    public final String localeCode;
    public final Locale locale;
    public final Context context;
    public final ChangeCallback callback;

    public LocaleChangeListener(Localizer localizer, String localeCode, Locale locale,
                                Context context, ChangeCallback callback) {
        this.localizer = localizer;
        this.localeCode = localeCode;
        this.locale = locale;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onLocaleLoaded(TranslationBundle locale) {
        // If we have a locale bundle
        if (locale != null) {
            this.localizer.currentLocale = locale;
            this.localizer.localeSubject.postValue(locale);
        }
        // Reads back from the localizer, so a null load falls back to the bundle that was already
        // current; if there is none, the code is null and matches is false.
        TranslationBundle current = this.localizer.currentLocale;
        String currentLocaleCode = current != null ? current.locale : null;
        // Whether last fetched locale equals requested locale
        boolean matches = currentLocaleCode != null && currentLocaleCode.equals(localeCode);
        Locale newLocale = null;
        if (this.localizer.currentLocale != null) {
            // newLocale stays null when no bundle is current. Example: requesting en-GB while
            // es-ES is current gives matches false, and "es-ES" is passed to StringUtils.toLocale.
            newLocale = matches ?
                    new Locale(this.locale.getLanguage(), this.locale.getCountry()) :
                    StringUtils.toLocale(currentLocaleCode);
        }
        // Start updating the new locale on the background
        if (matches) {
            // The timer is restarted only on a match; startUpdateTimer cancels any earlier timer
            // first.
            this.localizer.startUpdateTimer(this.context, this.localizer.currentLocale);
        }
        // Notify the callback if there is one
        if (this.callback != null) {
            this.callback.onChange(matches, newLocale);
        }
    }
}
