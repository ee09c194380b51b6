package h.b;

import android.content.SharedPreferences;

import com.facebook.AccessToken;

import h.b.k0.i0;

import org.json.JSONException;

/**
 * Holds the access-token preferences under a fixed file name and lazily creates c.
 */
public class a {
    public o_2 c;
    public final SharedPreferences a;
    public final a_2 b;

    public a() {
        this.a = i_2.b().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        this.b = new a_2();
    }

    /**
     * Creates c at most once under the instance lock. The outer check lets later calls skip
     * locking.
     */
    public final o_2 a() {
        if (this.c == null) {
            synchronized (this) {
                if (this.c == null) {
                    // Fails with a NullPointerException when b is missing.
                    if (this.b == null) {
                        throw null;
                    }
                    this.c = new o_2(i_2.b());
                }
            }
        }
        return this.c;
    }

    /**
     * apply() writes in the background, and each new token replaces the cached one under the same
     * key.
     */
    public void b(AccessToken accessToken) {
        i0.f(accessToken, "accessToken");
        try {
            this.a.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", accessToken.C().toString()).apply();
        } catch (JSONException unused) {
            // The token stays uncached if it cannot be serialized.
        }
    }

    public static class a_2 {
    }
}
