/* Stand-in for the support SDK's auth failure listener: only the members the app's copy calls. */
package app.support.common.domain;

import app.usersetup.User2;
import com.helpshift.common.exception.ExceptionType;

public interface AuthFailureListener {
    void onAuthenticationFailure(User2 user, ExceptionType type);
}
