package app.localizer;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.helpers.AppUtils;
import app.localizer.listeners.ReloadCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Holds the current locale, the update timer and a queue of locales waiting for an update. Only
 * one update runs at a time; the others wait in pendingLocales until finishUpdate.
 */
public final class Localizer {
    public static final String missingInstanceMessage = AppUtils.appendClassName(LocaleRequest.class, new StringBuilder("Missing "), " instance! You Should provide one!");

    public ReloadCallback store;
    // Notified once the initial locale has been loaded
    public ReloadCallback observer;
    /**
     * Keyed by locale code. Values are subtracted from System.currentTimeMillis(), so they are
     * epoch milliseconds.
     */
    public HashMap<String, Long> lastUpdated = new HashMap<>();

    /**
     * Created eagerly when the class loads.
     */
    public static volatile Localizer instance = new Localizer();
    public String secretHash;
    public Timer timer;
    public String[] locales;
    public Retrofit retrofit;
    public String defaultLocale;
    /**
     * FIFO queue. scheduleUpdate adds a locale only if no entry has the same locale code.
     */
    public Queue<TranslationBundle> pendingLocales = new LinkedList<>();
    /**
     * Set by scheduleUpdate when an update starts and cleared by finishUpdate; while it is set,
     * new requests are queued.
     */
    public boolean updating;

    // Stores the last locale fetched
    public TranslationBundle currentLocale;
    // Receives the latest locale fetched
    public MutableLiveData<TranslationBundle> localeSubject = new MutableLiveData<>();

    /**
     * Called when locale has been loaded.
     */
    public interface LocaleListener {
        void onLocaleLoaded(TranslationBundle locale);
    }

    public Localizer() {
        // Maps the fetched locales; the resulting LiveData is not kept
        Transformations.map(localeSubject, new Function<TranslationBundle, LocaleSetup>() {
            @Override
            public LocaleSetup apply(TranslationBundle input) {
                return new LocaleSetup(input);
            }
        });
    }

    /**
     * Builds "language-COUNTRY", e.g. Locale("es", "ES") gives "es-ES" and Locale("fr") gives
     * "fr". A null locale falls back to defaultLocale, then to "en-GB".
     */
    public String toLanguageTag(Locale locale) {
        String localeCode;
        if (locale != null) {
            localeCode = locale.getLanguage();
            String country = locale.getCountry();
            if (country != null && !country.isEmpty()) {
                localeCode += "-" + country;
            }
        }
        else {
            localeCode = this.defaultLocale != null ? this.defaultLocale : "en-GB";
        }
        return localeCode;
    }

    /**
     * poll removes the head and starts its update; a null entry loads the default locale. An
     * empty queue does nothing.
     */
    public synchronized void finishUpdate(Context context) {
        this.updating = false;
        boolean hasNext = !pendingLocales.isEmpty();
        TranslationBundle next = pendingLocales.poll();
        if (hasNext) {
            scheduleUpdate(context, next);
        }
    }

    /**
     * Continues with the next queued update, if there is any.
     * @param localizer The localizer holding the update queue
     * @param context The Application context used to execute the request.
     */
    public static void init(Localizer localizer, Context context) {
        localizer.finishUpdate(context);
    }

    /**
     * Loads the current locale file.
     * @param fileName Locale code of the file to be fetched, e.g. en-GB.json
     * @param context The context that was used to initialise the Localizer
     * @param listener The listener to be called after the locale has been loaded
     */
    public void fetchLocaleFile(String fileName, Context context, LocaleListener listener) {
        // On failure the listener is never called and the error is only logged, so callers waiting
        // on the listener do not continue.
        new TranslationLoader(context, fileName, locales, new TranslationCallback() {
            @Override
            public void onLoaded(TranslationBundle localeAsset) {
                if (listener != null) {
                    listener.onLocaleLoaded(localeAsset);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (e != null) {
                    Log.e(Localizer.class.getSimpleName(), "Failed to load locale", e);
                }
            }
        }).execute();
    }

    /**
     * Fetches an update for the given locale; the update interval of the
     * current locale is checked for locales updated before.
     */
    public synchronized void updateIfStale(Context context, TranslationBundle locale) {
        // For each mapped locale
        for (String key : lastUpdated.keySet()) {
            // If locale matches the one provided
            if (locale != null && key.equals(locale.locale)) {
                // Calculate time elapsed since last update
                long timeElapsedSince = System.currentTimeMillis() - lastUpdated.get(key);
                // If the update interval has passed
                Long interval = this.currentLocale.updateInterval;
                // Uses the interval of currentLocale, not of the given locale; a null interval
                // counts as 0 ms.
                if (timeElapsedSince > (interval != null ? interval : 0)) {
                    fetchUpdate(context, locale);
                    return;
                }
                finishUpdate(context);
                return;
            }
        }
        fetchUpdate(context, locale);
    }

    /**
     * Fetches update for the current locale bundles
     */
    public void fetchUpdate(final Context context, final TranslationBundle locale) {
        // Log if called before initialisation was completed
        if (locale == null) {
            Log.e(Localizer.class.getSimpleName(), "The current locale is null.");
            // Still finishes the update so that queued locales get their turn.
            finishUpdate(context);
            return;
        }
        // retrofit must be set here; scheduleUpdate checks this before it gets this far.
        UpdateApi updateApi = retrofit.create(UpdateApi.class);
        // The request body is a new bundle holding only appId, locale and domains.
        TranslationBundle translationBundle = new TranslationBundle(
                locale.appId, locale.locale, locale.domains);
        Call<UpdateResponse> call = updateApi.checkForUpdate(translationBundle);
        // UpdateCallback calls finishUpdate on failure or when no translations come back.
        call.enqueue(new UpdateCallback(this, context, locale));
    }

    /**
     * Removes the reload callback
     * @param listener The callback to be removed
     */
    public void clearListener(ReloadCallback listener) {
        // Clears the observer whatever callback is passed.
        this.observer = null;
    }

    /**
     * Starts a timer for the update according to the update interval
     * @param context The App context used to fetch the update
     * @param locale The current locale
     */
    public void startUpdateTimer(final Context context, final TranslationBundle locale) {
        // Only start if we have a valid context and the current locale
        if (context == null || locale == null) {
            Log.e(Localizer.class.getSimpleName(),
                    "Unable to start the update timer. The context or the current locale is null");
            return;
        }
        if (timer != null) {
            // Each Localizer keeps one timer; the old one is cancelled before it is replaced.
            timer.cancel();
        }
        this.timer = new Timer();
        Long interval = locale.updateInterval;
        // The first run is immediate (delay 0) and the period is in milliseconds. Runs happen on
        // the Timer's own thread, so scheduleUpdate is called off the main thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                scheduleUpdate(context, locale);
            }
        };
        if (interval != null && interval > 0) {
            timer.scheduleAtFixedRate(task, 0, interval);
        } else {
            timer.schedule(task, 0);
        }
    }

    /**
     * Schedules an update according to the required time interval between updates
     * @param context The App context used to fetch the update
     * @param locale The associated locale for the update
     */
    public synchronized void scheduleUpdate(Context context, TranslationBundle locale) {
        // Without a Retrofit client the update is dropped, not queued, and updating is left
        // unchanged.
        if (this.retrofit == null) {
            Log.e(Localizer.class.getSimpleName(), "Scheduled update was not completed due to missing or invalid base url.");
            return;
        }
        // If another update is ongoing, add to queue
        if (this.updating) {
            // Skip if the locale is already queued
            for (TranslationBundle next : pendingLocales) {
                if (next == null ? locale == null : locale != null && next.locale.equals(locale.locale)) {
                    return;
                }
            }
            pendingLocales.offer(locale);
            return;
        }
        // Set before the asynchronous work starts and stays set until finishUpdate.
        this.updating = true;
        if (locale == null) {
            // Load the default locale file and update that one
            String fileName = this.defaultLocale.concat(".json");
            fetchLocaleFile(fileName, context, new LocaleListener() {
                @Override
                public void onLocaleLoaded(TranslationBundle locale) {
                    updateIfStale(context, locale);
                }
            });
            // Logged as soon as the load starts, not when it finishes.
            Log.e(Localizer.class.getSimpleName(), "The current locale is null.");
        } else {
            updateIfStale(context, locale);
        }
    }
}
