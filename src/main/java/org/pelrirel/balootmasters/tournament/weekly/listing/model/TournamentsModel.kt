/*
 * Wraps the array of leagues returned by the tournament list request.
 */
package org.pelrirel.balootmasters.tournament.weekly.listing.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

data class TournamentsModel(
    val leagues: Array<League>): BaseModel() {

    /**
     * Arrays compare by identity by default, so equals and hashCode use element-wise content
     * checks to stay consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TournamentsModel

        if (!leagues.contentEquals(other.leagues)) return false

        return true
    }

    override fun hashCode(): Int {
        return leagues.contentHashCode()
    }
}
