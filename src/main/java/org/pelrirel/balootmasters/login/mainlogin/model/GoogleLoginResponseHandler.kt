/*
 * Tags a LoginResponse with LoginType.Google when it is passed as a call's response handler.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

internal val GoogleLoginResponseHandler: (LoginResponse) -> Unit
    get() = {
        it.type = LoginType.Google;
    }
