/*
 * Wraps a tournament's info with its currency list and a join-request flag, and redefines equality
 * so that the currency array is compared by content.
 */
package org.pelrirel.balootmasters.tournament.info.model

import com.google.gson.annotations.SerializedName

import org.pelrirel.balootmasters.common.model.Currency
import org.pelrirel.balootmasters.service.comunication.BaseModel

data class TournamentInfoModel(val league: TournamentInfo?,
                          @field:SerializedName("cur") val currencies: Array<Currency>?,
                          var isJoinRequested: Boolean = false) : BaseModel() {

    /**
     * isJoinRequested is left out here and in hashCode, so two models that differ only in that
     * flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TournamentInfoModel

        if (league != other.league) return false
        // Currencies are matched by content, as hashCode hashes them.
        return currencies.contentEquals(other.currencies)
    }

    override fun hashCode(): Int {
        // When league and currencies are both null, the hash is 0.
        return 31 * (league?.hashCode() ?: 0) + (currencies?.contentHashCode() ?: 0)
    }
}
