/*
 * Immutable request pairing a BidOptionType with a CardSuit, with value equality, hashing and a
 * readable toString over both fields.
 */
package org.pelrirel.balootmasters.game.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class BidTrumpRequest implements BaseRequest {
    public final BidOptionType bid;
    public final CardSuit suit;

    /**
     * Leaves both fields null, which equals and hashCode accept.
     */
    public BidTrumpRequest() {
        this(null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BidTrumpRequest)) {
                return false;
            }
            BidTrumpRequest bidTrumpRequest = (BidTrumpRequest) obj;
            // Reference comparison is correct for enum constants and treats two null suits as
            // equal.
            if (this.bid != bidTrumpRequest.bid || this.suit != bidTrumpRequest.suit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        BidOptionType bidOptionType = this.bid;
        int suitHash = 0;
        // Computes 31 times the bid hash plus the suit hash, with each null counting as 0. For
        // example, a null bid with a non-null suit hashes to just the suit's hash.
        int hashCode = (bidOptionType == null ? 0 : bidOptionType.hashCode()) * 31;
        CardSuit cardSuit = this.suit;
        if (cardSuit != null) {
            suitHash = cardSuit.hashCode();
        }
        return hashCode + suitHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BidTrumpRequest(bid=");
        builder.append(this.bid);
        builder.append(", suit=");
        builder.append(this.suit);
        builder.append(')');
        return builder.toString();
    }

    public BidTrumpRequest(BidOptionType bid, CardSuit suit) {
        this.bid = bid;
        this.suit = suit;
    }
}
