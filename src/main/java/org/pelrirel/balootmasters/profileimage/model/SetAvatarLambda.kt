/*
 * Defers setting an avatar: the chosen option string is kept until invoked, then sent as an
 * AvatarRequest.
 */
package org.pelrirel.balootmasters.profileimage.model

import org.pelrirel.balootmasters.profileimage.service.ProfileImageService

class SetAvatarLambda(val option: String) : (ProfileImageService) -> Any? {

            override fun invoke(service: ProfileImageService): Any? {
                return service.setAvatar(AvatarRequest(option))
            }
        }
