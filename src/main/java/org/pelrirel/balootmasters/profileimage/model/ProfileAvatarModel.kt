/*
 * Carries the avatar screen's server response: user, store packages, currencies, avatar options
 * and whether renaming is allowed.
 */
package org.pelrirel.balootmasters.profileimage.model

import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.store.model.StorePackage

data class ProfileAvatarModel(
    var user: User?,
    val packages: Array<StorePackage>?,
    var canChangeName: Boolean,
    val cur: Array<Currency>?,
    val options: Array<Option>
) : BaseModel() {
    /**
     * Arrays are printed by content here, because a data class's generated toString would show
     * array identities instead.
     */
    override fun toString(): String {
        return "ProfileAvatarModel(user=$user, packages=${packages.contentToString()}, canChangeName=$canChangeName, cur=${cur.contentToString()}, options=${options.contentToString()})"
    }
}
