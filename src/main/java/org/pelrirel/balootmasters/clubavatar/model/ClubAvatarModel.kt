/*
 * Carries a club's fame points, avatar price and selectable options as one network result model.
 */
package org.pelrirel.balootmasters.clubavatar.model

import org.pelrirel.balootmasters.profileimage.model.Option
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class ClubAvatarModel(
    val famePoints: Int,
    val avatarPrice: Int,
    val options: Array<Option>
) : BaseModel()
