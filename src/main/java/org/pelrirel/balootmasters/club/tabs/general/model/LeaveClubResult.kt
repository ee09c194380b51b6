/*
 * Clears the session's club id once a leave reply comes back without an error.
 */
package org.pelrirel.balootmasters.club.tabs.general.model

import app.session2.UserSession
import org.pelrirel.balootmasters.club.model.LeaveModel

internal class LeaveClubResult : (LeaveModel) -> Unit {
    override fun invoke(model: LeaveModel) {
        if (!model.hasError()) {
            UserSession.clubId = null
        }
    }
}
