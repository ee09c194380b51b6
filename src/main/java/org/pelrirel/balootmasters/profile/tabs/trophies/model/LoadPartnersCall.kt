/*
 * Stateless function object that loads the partner list from a ProfileService and returns its
 * ApiResult unchanged, failures included.
 */
package org.pelrirel.balootmasters.profile.tabs.trophies.model

import app.network.api.ApiResult
import org.pelrirel.balootmasters.profile.model.PartnersModel
import org.pelrirel.balootmasters.profile.service.ProfileService

object LoadPartnersCall : (ProfileService) -> ApiResult<PartnersModel> {
    override fun invoke(service: ProfileService): ApiResult<PartnersModel> {
        return service.loadPartners()
    }
}
