package app.session2;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginClient;

import java.util.Collection;

/**
 * Starts a Facebook login asking for read permission from a fragment.
 */
public final class FacebookLoginHelper {

    public interface LoginCallback extends h.b.h_2<h.b.l0.n_2> {
        h.b.e_2 getCallbackManager();
    }

    /**
     * Does nothing for a null fragment; loginCallback must be non-null whenever fragment is.
     */
    public static final void requestReadPermissions(Fragment fragment, LoginCallback loginCallback) {
        CallbackManagerImpl.RequestCodeOffset offset = CallbackManagerImpl.RequestCodeOffset.Login;
        if (fragment != null) {
            h.b.e_2 callbackManager = loginCallback.getCallbackManager();
            h.b.l0.m_2 loginManager = h.b.l0.m_2.b();
            if (loginManager == null) {
                throw null;
            }
            // Only CallbackManagerImpl is accepted; any other manager throws FacebookException.
            if (callbackManager instanceof CallbackManagerImpl) {
                CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
                int requestCode = offset.f();
                // Clears anything stored under the Login request code before the new callback is
                // given that same code.
                callbackManagerImpl.a.remove(Integer.valueOf(requestCode));
                h.b.l0.m_2 registeringManager = h.b.l0.m_2.b();
                if (registeringManager == null) {
                    throw null;
                }
                if (callbackManager instanceof CallbackManagerImpl) {
                    callbackManagerImpl.b(offset.f(), new h.b.l0.l_2(registeringManager, loginCallback));
                    h.b.l0.m_2 requestManager = h.b.l0.m_2.b();
                    // public_profile is the only permission requested; any permission flagged by
                    // the check below aborts with FacebookException.
                    Collection permissions = h.d.k_2.arrayListOf(new String[]{"public_profile"});
                    if (requestManager == null) {
                        throw null;
                    }
                    h.b.k0.r fragmentWrapper = new h.b.k0.r(fragment);
                    for (String permission : (Collection<String>) permissions) {
                        if (h.b.l0.m_2.c(permission)) {
                            throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                        }
                    }
                    LoginClient.Request request = requestManager.a(permissions);
                    requestManager.g(new h.b.l0.m_2.c(fragmentWrapper), request);
                    return;
                }
                throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
            }
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
    }
}
