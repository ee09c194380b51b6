package h.b;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * When CrashShieldHandler.isObjectCrashing(this) is true nothing runs. Otherwise, anything thrown
 * by g.refreshCurrentAccessToken(f) goes to CrashShieldHandler.handleThrowable instead of
 * escaping run().
 */
public class b implements Runnable {
    public final AccessTokenManager g;
    public final AccessToken.AccessTokenRefreshCallback f;

    public b(AccessTokenManager target, AccessToken.AccessTokenRefreshCallback request) {
        this.g = target;
        this.f = request;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                this.g.refreshCurrentAccessToken(this.f);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }
}
