/*
 * Sends a join-club request for the club and notification ids; a null club id is accepted at
 * construction but throws at invoke.
 */
package org.pelrirel.balootmasters.notifications.model

import org.pelrirel.balootmasters.club.model.ClubRequest
import org.pelrirel.balootmasters.club.service.ClubService

class JoinClubCall(
        private val clubId: Int?,
        private val notificationId: Int
) : (ClubService) -> Any? {

    override fun invoke(service: ClubService) = service
            .joinClub(ClubRequest(clubId!!, notificationId))
}
