/*
 * Sets LoginType.Google on a RegisterResponse, the type handleResult logs on a successful
 * registration.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

internal val GoogleRegisterResponseHandler: (RegisterResponse) -> Unit
    get() = {
        it.type = LoginType.Google;
    }
