/*
 * Sets LoginType.Guest on a RegisterResponse; handleResult needs this type to choose the
 * existing-account check.
 */
package org.pelrirel.balootmasters.login.mainlogin.model

internal val GuestRegisterResponseHandler: (RegisterResponse) -> Unit
    get() = {
        it.type = LoginType.Guest;
    }
