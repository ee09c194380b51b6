/*
 * Callback for leaving a club: it clears UserSession.clubId to null, but only when the LeaveModel
 * reports no error.
 */
package org.pelrirel.balootmasters.profile.tabs.club.model

import app.session2.UserSession
import org.pelrirel.balootmasters.club.model.LeaveModel

internal object LeaveClubResult : (LeaveModel) -> Unit {
    override fun invoke(result: LeaveModel) {
        if (!result.hasError())
            UserSession.clubId = null

    }
}
