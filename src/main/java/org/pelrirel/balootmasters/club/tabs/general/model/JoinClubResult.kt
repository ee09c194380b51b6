/*
 * After a join reply without an error, records the reply's club id as the session's current club.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import app.session2.UserSession
import org.pelrirel.balootmasters.clubs.model.JoinClubModel

internal class JoinClubResult : (JoinClubModel) -> Unit {
    override fun invoke(model: JoinClubModel) {
        if (!model.hasError()) {
            UserSession.clubId = model.clubId
        }
    }
}
