/*
 * Wraps the phone-auth action id in argument-free NavDirections for the navigation controller to
 * follow.
 */
package org.pelrirel.balootmasters.login.mainlogin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import org.pelrirel.balootmasters.R;

/**
 * The actions leaving main_login in login_graph.
 */
public class MainLoginViewDirections {
    /**
     * Only the static factory is used; no instances are made.
     */
    private MainLoginViewDirections() {
    }

    @NonNull
    public static NavDirections actionPhoneAuth() {
        return new ActionOnlyNavDirections(R.id.action_phone_auth);
    }
}
