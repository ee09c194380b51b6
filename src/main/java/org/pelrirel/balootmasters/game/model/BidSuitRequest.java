/*
 * Immutable request pairing a BidOptionType with a SuitOptionSuit, with value equality, hashing
 * and a readable toString over both fields.
 */
package org.pelrirel.balootmasters.game.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class BidSuitRequest implements BaseRequest {
    public final BidOptionType bid;
    public final SuitOptionSuit suit;

    /**
     * Leaves both fields null; equals and hashCode treat null as an ordinary value.
     */
    public BidSuitRequest() {
        this(null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BidSuitRequest)) {
                return false;
            }
            BidSuitRequest bidSuitRequest = (BidSuitRequest) obj;
            // Enum constants are singletons, so comparing references is enough and also matches
            // two nulls.
            if (this.bid != bidSuitRequest.bid || this.suit != bidSuitRequest.suit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        BidOptionType bidOptionType = this.bid;
        int suitHash = 0;
        // Uses the usual 31-based combine with null counted as 0, so a request with both fields
        // null hashes to 0. Enum hash codes come from object identity, so the value can differ
        // between runs.
        int hashCode = (bidOptionType == null ? 0 : bidOptionType.hashCode()) * 31;
        SuitOptionSuit suitOptionSuit = this.suit;
        if (suitOptionSuit != null) {
            suitHash = suitOptionSuit.hashCode();
        }
        return hashCode + suitHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BidSuitRequest(bid=");
        builder.append(this.bid);
        builder.append(", suit=");
        builder.append(this.suit);
        builder.append(')');
        return builder.toString();
    }

    public BidSuitRequest(BidOptionType bid, SuitOptionSuit suit) {
        this.bid = bid;
        this.suit = suit;
    }
}
