/*
 * Starts a Facebook login from a fragment, asking only for the public profile, and delivers the
 * result to the given callback through its own CallbackManager.
 */
package app.session2;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import kotlin.collections.CollectionsKt;

public final class FacebookLoginHelper {

    public interface LoginCallback extends FacebookCallback<LoginResult> {
        CallbackManager getCallbackManager();
    }

    public static final void requestReadPermissions(Fragment fragment, LoginCallback loginCallback) {
        if (fragment != null) {
            // Registering before logging in lets the result reach loginCallback; a null fragment
            // skips both steps.
            LoginManager.getInstance().registerCallback(loginCallback.getCallbackManager(), loginCallback);
            // public_profile is the only permission requested; a publish permission here would
            // abort with FacebookException.
            LoginManager.getInstance().logInWithReadPermissions(fragment, CollectionsKt.arrayListOf("public_profile"));
        }
    }
}
