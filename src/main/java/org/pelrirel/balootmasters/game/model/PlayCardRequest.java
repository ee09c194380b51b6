/*
 * A request naming the card to play and the declarations chosen with it, with value equality so
 * that equal requests compare and hash alike.
 */
package org.pelrirel.balootmasters.game.model;

import java.util.Arrays;
import java.util.Objects;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class PlayCardRequest implements BaseRequest {
    public final CardType card;
    public final SelectedDeclaration[] declarationsToChoose;

    public PlayCardRequest(CardType card, SelectedDeclaration[] declarationsToChoose) {
        this.card = card;
        this.declarationsToChoose = declarationsToChoose;
    }

    /**
     * card is compared with Objects.equals, so two null cards match. The arrays are compared
     * element by element, so requests with equal contents are equal even when they hold different
     * array objects.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayCardRequest)) {
            return false;
        }
        PlayCardRequest that = (PlayCardRequest)other;
        if (!Objects.equals(this.card, that.card)) {
            return false;
        }
        return Arrays.equals(declarationsToChoose, that.declarationsToChoose);
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier scheme. Arrays.hashCode returns 0 for a null array,
        // which matches equals treating two null arrays as equal.
        int result = this.card.hashCode();
        result = 31 * result + Arrays.hashCode(this.declarationsToChoose);
        return result;
    }

    @Override
    public String toString() {
        return "PlayCardRequest(card=" + this.card + ", declarationsToChoose=" +
            Arrays.toString(declarationsToChoose) + ')';
    }
}
