/*
 * Phrase entry with an id, a list position, a VIP flag, an active flag and an optional
 * customization type. Equality and hashing use only id, isVip and type, so changing position or
 * isActive never makes two entries unequal.
 */
package org.pelrirel.balootmasters.editphrases.model

import androidx.annotation.Keep

import org.pelrirel.balootmasters.zaldevan.model.CustomizationType

@Keep
data class PhraseModel(
    val id: Int,
    var position: Int,
    val isVip: Boolean,
    var isActive: Boolean,
    var type: CustomizationType? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhraseModel

        if (id != other.id) return false
        if (isVip != other.isVip) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Combines the same three fields as equals, so equal models get equal hash codes in sets and
     * maps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + isVip.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
