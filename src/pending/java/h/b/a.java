/*
 * Stores access tokens in a private SharedPreferences file opened in the constructor, so
 * FacebookSdk must already have its application context. A caching strategy is created lazily on
 * first use. b serializes a token and writes it under a fixed key.
 */
package h.b;

import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.SharedPreferencesTokenCachingStrategy;

import com.facebook.internal.Validate;

import org.json.JSONException;

public class a {
    public SharedPreferencesTokenCachingStrategy c;
    public final SharedPreferences a;
    public final a_2 b;

    public a() {
        this.a = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        this.b = new a_2();
    }

    /**
     * Double-checked locking creates the caching strategy only once, even when threads race on the
     * first call.
     */
    public final SharedPreferencesTokenCachingStrategy a() {
        if (this.c == null) {
            synchronized (this) {
                if (this.c == null) {
                    // Fails with a NullPointerException when b is missing.
                    if (this.b == null) {
                        throw null;
                    }
                    this.c = new SharedPreferencesTokenCachingStrategy(FacebookSdk.getApplicationContext());
                }
            }
        }
        return this.c;
    }

    public void b(AccessToken accessToken) {
        // Throws at once when accessToken is null.
        Validate.notNull(accessToken, "accessToken");
        try {
            // apply writes to disk in the background; the string stored is the toString of what
            // accessToken.C() returns.
            this.a.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", accessToken.C().toString()).apply();
        } catch (JSONException unused) {
            // The token stays uncached if it cannot be serialized.
        }
    }

    public static class a_2 {
    }
}
