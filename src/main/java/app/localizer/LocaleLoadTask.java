/*
 * Loads the translation file for one locale when a loader reports through onLoaded, and publishes
 * the resulting bundle to the LiveData that loader passes in. The file name is the localizer's
 * language tag for the locale plus ".json", and the localizer does the fetch.
 */
package app.localizer;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

public class LocaleLoadTask implements DefaultLocaleLoader.LoaderListener {
    public final Localizer localizer;
    public final Locale locale;
    public final LocaleRequest listener;
    public final Context context;
    public final LocaleProvider provider;

    public LocaleLoadTask(Localizer localizer, Locale locale, LocaleRequest listener, Context context, LocaleProvider provider) {
        this.localizer = localizer;
        this.locale = locale;
        this.listener = listener;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public void onLoaded(final MutableLiveData<TranslationBundle> subject) {
        // Load the requested locale file and publish it
        String fileName = localizer.toLanguageTag(locale) + ".json";
        localizer.fetchLocaleFile(fileName, context, new Localizer.LocaleListener() {
            @Override
            public void onLocaleLoaded(TranslationBundle bundle) {
                // postValue may be called from any thread and delivers the bundle on the main
                // thread, so it works whichever thread runs this callback.
                subject.postValue(bundle);
            }
        });
    }

    @Override
    public Localizer getInstance() {
        return localizer;
    }
}
