/*
 * Function object that, given a ProfileService, calls doDonation with a DonateRequest built from
 * packId and userId, in that order, and returns its result.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.profile.model.DonateRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class DoDonationServiceCall(val packId: Int, val userId: String) : Lambda<Any?>(1), (ProfileService) -> Any? {
    override fun invoke(service: ProfileService): Any? {
        return service.doDonation(DonateRequest(packId, userId))
    }
}
