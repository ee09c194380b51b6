/*
 * Wraps a reward claim: given a ProfileService, it sends a ClaimRequest for the stored id.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import org.pelrirel.balootmasters.profile.service.ProfileService

class ClaimRewardCall(private val id: Int) : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService): Any? {
        return service.claim(ClaimRequest(id))
    }
}
