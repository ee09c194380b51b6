/*
 * Callback that marks a PartnerConnectResponse as a Google connection by setting its type in
 * place.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse

object GoogleConnectResult : (PartnerConnectResponse) -> Unit {
    override fun invoke(result: PartnerConnectResponse) {
        result.type = LoginType.Google
    }
}
