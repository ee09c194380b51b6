/*
 * Callback for a join: when the JoinClubModel has no error, it stores its clubId in
 * UserSession.clubId; otherwise nothing changes.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import app.session2.UserSession
import org.pelrirel.balootmasters.clubs.model.JoinClubModel

internal object JoinClubResult : (JoinClubModel) -> Unit {
    override fun invoke(result: JoinClubModel) {
        if (!result.hasError())
            UserSession.clubId = result.clubId

    }
}
