package org.pelrirel.balootmasters.profile.tabs.trophies.model

import org.pelrirel.balootmasters.profile.service.ProfileService

/**
 * Holds no state, so one object serves every partners request.
 */
object LoadPartnersCall : (ProfileService) -> Any? {
    override fun invoke(service: ProfileService): Any? {
        return service.loadPartners()
    }
}
