/*
 * Stores the joined club id in the user session when the reply has no error.
 */
package org.pelrirel.balootmasters.clubs.model

import app.session2.UserSession

object JoinClubResultHandler : (JoinClubModel) -> Unit {
    override fun invoke(result: JoinClubModel) {
        if (!result.hasError()) {
            UserSession.clubId = result.clubId
        }
    }

}
