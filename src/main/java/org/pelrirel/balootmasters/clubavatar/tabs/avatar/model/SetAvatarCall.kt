package org.pelrirel.balootmasters.clubavatar.tabs.avatar.model

import org.pelrirel.balootmasters.clubavatar.service.ClubAvatarService
import org.pelrirel.balootmasters.profileimage.model.AvatarRequest

/**
 * Wraps the chosen option string in a request for the set-avatar call.
 */
class SetAvatarCall(private val option: String) : (ClubAvatarService) -> Any? {
    override fun invoke(service: ClubAvatarService): Any? {
        return service.setAvatar(AvatarRequest(option))
    }

}
