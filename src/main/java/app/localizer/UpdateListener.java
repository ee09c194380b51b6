/*
 * Runs once a locale bundle has been loaded, to set up updating. The bundle becomes the
 * localizer's current locale and is posted to its LiveData. The SHA-256 hex digest of the app ID
 * followed by the salt is stored as the secret hash. If the base URL is a valid web URL, a
 * Retrofit client is built whose interceptor sends that hash in an X-Authorization header. The
 * listener then starts the update timer and tells any reload observer whether a current locale
 * exists.
 */
package app.localizer;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdateListener implements Localizer.LocaleListener {
    public final String baseUrl;
    public final Context context;
    public final String salt;
    public final LocaleProvider provider;
    public final Localizer localizer;

    public UpdateListener(Localizer localizer, String salt, String baseUrl,
                          LocaleProvider provider, Context context) {
        this.localizer = localizer;
        this.salt = salt;
        this.baseUrl = baseUrl;
        this.provider = provider;
        this.context = context;
    }

    @Override
    public void onLocaleLoaded(TranslationBundle locale) {
        localizer.currentLocale = locale;
        localizer.localeSubject.postValue(locale);
        // Calculate the Security hash
        // CONCAT-> AppID + Init Secret
        String value = this.localizer.currentLocale.appId + this.salt;
        String hashedSecret;
        // Calculates the hash of a string using SHA-256
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            if (digest == null) {
                hashedSecret = "";
            }
            else {
                digest.update(value.getBytes("UTF-8"));
                byte[] hash = digest.digest();

                // Signum 1 makes BigInteger read the digest as positive, and %064x pads with
                // leading zeros, so the 32-byte digest always becomes exactly 64 hex characters.
                hashedSecret = String.format("%064x", new BigInteger(1, hash));
            }
        }
        catch (Exception e) {
            Log.e(Localizer.class.getSimpleName(), "Unable to encrypt the secret", e);
            // Any exception, such as an unsupported algorithm or encoding, leaves a null hash,
            // which is stored and later given to the interceptor.
            hashedSecret = null;
        }
        this.localizer.secretHash = hashedSecret;

        if (this.baseUrl != null && Patterns.WEB_URL.matcher(this.baseUrl).matches()) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // The cast requires the provider to be a DefaultProvider or null; any other
            // LocaleProvider implementation throws ClassCastException here.
            httpClient.addInterceptor(new HeaderInterceptor((DefaultProvider) this.provider, "X-Authorization", this.localizer.secretHash));

            this.localizer.retrofit =
                    new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .client(httpClient.build())
                            .build();
        }
        else {
            Log.e(Localizer.class.getSimpleName(), "Base url not provided or is invalid. Updates will not be possible!");
        }

        // Start updating
        localizer.startUpdateTimer(this.context, locale);

        if (localizer.observer != null) {
            // currentLocale was just set to the loaded bundle, so the observer receives true
            // exactly when that bundle was non-null.
            localizer.observer.onReload(localizer.currentLocale != null);
        }
    }
}
