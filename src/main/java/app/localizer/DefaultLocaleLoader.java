package app.localizer;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.support.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads config.json on a background thread, then on the main thread stores the default locale and
 * starts loading the handler's locale file.
 */
public class DefaultLocaleLoader extends AsyncTask<String, Void, String> {
    /**
     * Held weakly so the task does not keep the context alive; get() may return null once it is
     * collected.
     */
    public final WeakReference<Context> contextRef;
    public final LoaderListener callback;

    public DefaultLocaleLoader(Context context, LoaderListener callback) {
        contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override
    public String doInBackground(String... paths) {
        String rawConfig = StringUtils.readFileToString("config.json", contextRef.get());

        String defaultLocale = null;
        try {
            JSONObject configJson = new JSONObject(rawConfig);
            // getString throws when the key is missing, leaving null, which triggers the en-GB
            // fallback.
            defaultLocale = configJson.getString("default_locale");
        } catch (JSONException e) {
            Log.e("Localizer", "Error parsingconfig.json", e);
        }

        return defaultLocale;
    }

    @Override
    public void onPostExecute(String defaultLocale) {
        if (callback != null) {
            // The callback must be a LocaleLoadTask, or this cast throws.
            LocaleLoadTask handler = (LocaleLoadTask) callback;
            // Fall back to en-GB when config.json has no default locale
            handler.localizer.defaultLocale = TextUtils.isEmpty(defaultLocale) ? "en-GB" : defaultLocale;
            // For example, a toLanguageTag result of "fr" gives "fr.json".
            String fileName = handler.localizer.toLanguageTag(handler.locale).concat(".json");
            Localizer localizer = handler.localizer;
            LocaleRequest request = handler.listener;
            Context context = handler.context;
            LocaleProvider listener = handler.provider;
            // SplashActivity builds the request as (update base URL, key, locales), so appId
            // carries the base URL and locale the key UpdateListener hashes as its salt.
            String locale = request.locale;
            String appId = request.appId;
            localizer.locales = request.paths;
            localizer.fetchLocaleFile(fileName, context, new UpdateListener(localizer, locale, appId, listener, context));
        }
    }

    public interface LoaderListener {
        void onLoaded(MutableLiveData<TranslationBundle> subject);

        Localizer getInstance();
    }

}
