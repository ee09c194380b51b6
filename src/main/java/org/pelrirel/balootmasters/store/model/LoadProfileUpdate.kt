/*
 * Handles a profile load result: only a Success replaces the session user, and onSuccess runs
 * after that; any other result returns quietly without calling it.
 */
package org.pelrirel.balootmasters.store.model

import app.network.api.ApiResult
import app.session2.UserSession
import org.pelrirel.balootmasters.profile.model.ProfileModel

class LoadProfileUpdate(
    private val onSuccess: () -> Unit
) : Function1<ApiResult<ProfileModel>, Unit> {
    override fun invoke(result: ApiResult<ProfileModel>) {
        if (result !is ApiResult.Success) return
        UserSession.setCurrentUser(result.response.user)
        onSuccess()
    }
}
