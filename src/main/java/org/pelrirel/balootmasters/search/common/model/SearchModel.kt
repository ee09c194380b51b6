/*
 * Search result holding a nullable user array. Equality and hashing are overridden so that two
 * models compare by array contents element by element, not by array reference.
 */
package org.pelrirel.balootmasters.search.common.model

import java.util.Arrays

import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.service.comunication.BaseModel

open class SearchModel(val users: Array<User>?) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a plain SearchModel.
        if (javaClass != other?.javaClass) return false

        other as SearchModel

        if (users != null) {
            if (other.users == null) return false
            if (!Arrays.equals(users, other.users)) return false
        } else if (other.users != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which stays consistent with equals treating two null arrays as
        // equal.
        return users?.let { Arrays.hashCode(it) } ?: 0
    }
}
