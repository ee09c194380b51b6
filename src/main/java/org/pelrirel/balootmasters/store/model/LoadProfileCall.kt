package org.pelrirel.balootmasters.store.model

import app.session2.UserSession
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

object LoadProfileCall : Function1<ProfileService, Any> {
    override fun invoke(service: ProfileService): Any {
        // Loads the current session user's own profile; the null and 2 are positional.
        return service.loadProfile(ProfileRequest(UserSession.userId, null, 2))
    }
}
