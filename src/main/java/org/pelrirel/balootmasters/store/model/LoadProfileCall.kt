/*
 * Fetches the session user's profile; UserSession.userId is read each time invoke runs, not when
 * the object is created, so one shared instance serves every call.
 */
package org.pelrirel.balootmasters.store.model

import app.network.api.ApiResult
import app.session2.UserSession
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

object LoadProfileCall : Function1<ProfileService, ApiResult<ProfileModel>> {
    override fun invoke(service: ProfileService): ApiResult<ProfileModel> {
        return service.loadProfile(ProfileRequest(UserSession.userId, null, 2))
    }
}
