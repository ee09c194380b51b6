/*
 * Describes one selectable avatar entry: its type, option value, selection state, VIP requirement
 * and gallery image status.
 */
package org.pelrirel.balootmasters.profileimage.model

import androidx.annotation.Keep
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.util.gson.Avatar

@Keep
data class Option(
    val type: AvatarType,
    val option: String?,
    val selected: Boolean,
    val avt: Avatar,
    val isVipRequired: Boolean,
    val status: ImageStatus?
) {
    /**
     * Prints every field by value, matching the generated data class format.
     */
    override fun toString(): String {
        return "Option(type=$type, option=$option, selected=$selected, avt=$avt, isVipRequired=$isVipRequired, status=$status)"
    }
}
