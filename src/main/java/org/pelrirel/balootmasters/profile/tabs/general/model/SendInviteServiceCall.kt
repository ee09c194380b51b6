/*
 * Function object that, given a ProfileService, calls sendClubInvite with a ProfileRequest for
 * userId and returns that call's result unchanged.
 */
package org.pelrirel.balootmasters.profile.tabs.general.model

import kotlin.jvm.internal.Lambda
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.profile.service.ProfileService

class SendInviteServiceCall(val userId: String) : Lambda<Any?>(1), (ProfileService) -> Any? {
    override fun invoke(service: ProfileService): Any? {
        return service.sendClubInvite(ProfileRequest(userId))
    }
}
