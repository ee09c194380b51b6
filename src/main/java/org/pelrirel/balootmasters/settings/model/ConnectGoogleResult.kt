/*
 * Sets the type of a partner-connect response to Google, changing the response object in place
 * rather than returning a new one.
 */
package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse

object ConnectGoogleResult : (PartnerConnectResponse) -> Any? {
    override fun invoke(result: PartnerConnectResponse) {
        result.type = LoginType.Google
    }
}
