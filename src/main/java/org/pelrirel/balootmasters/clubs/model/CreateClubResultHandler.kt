/*
 * Stores the new club id in the user session only when the reply reports success.
 */
package org.pelrirel.balootmasters.clubs.model

import app.session2.UserSession

object CreateClubResultHandler : (CreateClubModel) -> Unit {
    override fun invoke(result: CreateClubModel) {
        if (result.hasSuccess()) {
            UserSession.clubId = result.clubId
        }
    }

}
