/*
 * Sets the type of a partner-connect response to GooglePlayGames, changing the response object in
 * place rather than returning a new one.
 */
package org.pelrirel.balootmasters.settings.model

import org.pelrirel.balootmasters.login.mainlogin.model.LoginType
import org.pelrirel.balootmasters.login.mainlogin.model.PartnerConnectResponse

object ConnectGooglePlayGamesResult : (PartnerConnectResponse) -> Any? {
    override fun invoke(result: PartnerConnectResponse) {
        result.type = LoginType.GooglePlayGames
    }
}
