/*
 * Immutable request holding a single split position as an int, compared and hashed by that value.
 */
package org.pelrirel.balootmasters.game.model;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class CardSplit implements BaseRequest {
    public final int splitCard;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CardSplit) && this.splitCard == ((CardSplit) obj).splitCard;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is its own hash: CardSplit(5) hashes to 5 and equals any other CardSplit(5),
        // which keeps hashCode consistent with equals.
        return this.splitCard;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CardSplit(splitCard=");
        builder.append(this.splitCard);
        builder.append(')');
        return builder.toString();
    }

    public CardSplit(int splitCard) {
        this.splitCard = splitCard;
    }
}
