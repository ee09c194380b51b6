/*
 * Bundles a chip count, currencies, optional room-creation options and an optional room list,
 * mapped from short JSON keys. Equality and hashing are hand-written so the currency array
 * compares by content.
 */
package org.pelrirel.balootmasters.dalvarex.model

import com.google.gson.annotations.SerializedName
import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class VIPModel(
    @SerializedName("chp")
    val chips: Int,
    @SerializedName("cur")
    val currency: Array<Currency>,
    @SerializedName("crO")
    val createOptions: CreateRoomOptions?,
    @SerializedName("rms")
    var rooms: ArrayList<VRoom>?,
    val isVipLocked: Boolean
) : BaseModel() {
    // isVipLocked takes no part in equality; the currency array is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VIPModel

        if (chips != other.chips) return false
        if (!currency.contentEquals(other.currency)) return false
        // Uses the CreateRoomOptions equals, which compares its arrays by content; null matches
        // only null.
        if (createOptions != other.createOptions) return false
        // ArrayList equality compares VRoom elements in order, each by its own equals.
        if (rooms != other.rooms) return false

        return true
    }

    /**
     * Hashes the four fields that equals uses and leaves out isVipLocked, so equal objects keep
     * equal hashes; null fields add 0.
     */
    override fun hashCode(): Int {
        var result = chips
        result = 31 * result + currency.contentHashCode()
        result = 31 * result + (createOptions?.hashCode() ?: 0)
        result = 31 * result + (rooms?.hashCode() ?: 0)
        return result
    }
}
