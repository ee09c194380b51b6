/*
 * Holds the bidding state of a round, with value equality written by hand. The two option arrays
 * are compared by content instead of by reference. equals and hashCode cover the same fields in
 * the same order, so equal objects always get equal hash codes.
 */
package org.pelrirel.balootmasters.game.model

import androidx.annotation.Keep

@Keep
data class BidInfo(
    val round: Int,
    val publicCard: CardType?,
    val options: Array<BidOption>?,
    val isLocked: Boolean,
    val lastBid: BidOptionType?,
    val lastBidBy: Int,
    val lastBidRound: Int,
    val isHokomToSun: Boolean,
    val selectedBid: BidOptionType?,
    val selectedBidBy: Int?,
    val selectedSuit: CardSuit?,
    val multiplyOptions: Array<BidOption>?,
    val publicCardReceiver: Int?,
    val selectedMultiply: BidOptionType?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BidInfo) return false

        if (round != other.round) return false
        if (publicCard != other.publicCard) return false
        // A data class compares array properties by identity; contentEquals compares them element
        // by element, and two null arrays count as equal.
        if (options != null) {
            if (other.options == null) return false
            if (!options.contentEquals(other.options)) return false
        } else if (other.options != null) return false
        if (isLocked != other.isLocked) return false
        if (lastBid != other.lastBid) return false
        if (lastBidBy != other.lastBidBy) return false
        if (lastBidRound != other.lastBidRound) return false
        if (isHokomToSun != other.isHokomToSun) return false
        if (selectedBid != other.selectedBid) return false
        if (selectedBidBy != other.selectedBidBy) return false
        if (selectedSuit != other.selectedSuit) return false
        if (multiplyOptions != null) {
            if (other.multiplyOptions == null) return false
            if (!multiplyOptions.contentEquals(other.multiplyOptions)) return false
        } else if (other.multiplyOptions != null) return false
        if (publicCardReceiver != other.publicCardReceiver) return false
        return selectedMultiply == other.selectedMultiply
    }

    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + h, with null giving 0. For example,
        // round 2 and a null publicCard give 31 * 2 + 0 = 62.
        var result = round
        result = 31 * result + (publicCard?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals check in equals, so arrays with equal elements
        // hash alike.
        result = 31 * result + (options?.contentHashCode() ?: 0)
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + (lastBid?.hashCode() ?: 0)
        result = 31 * result + lastBidBy
        result = 31 * result + lastBidRound
        result = 31 * result + isHokomToSun.hashCode()
        result = 31 * result + (selectedBid?.hashCode() ?: 0)
        // A nullable Int adds its own value, so null and 0 hash the same while equals still tells
        // them apart.
        result = 31 * result + (selectedBidBy ?: 0)
        result = 31 * result + (selectedSuit?.hashCode() ?: 0)
        result = 31 * result + (multiplyOptions?.contentHashCode() ?: 0)
        result = 31 * result + (publicCardReceiver ?: 0)
        result = 31 * result + (selectedMultiply?.hashCode() ?: 0)
        return result
    }
}
