package app.game.args;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.pelrirel.balootmasters.game.model.CardSuit;

/**
 * Orders hand cards by weight; the weight of each card is asked for with a flag
 * telling whether the card is of the given suit.
 */
public final class SuitComparator<T> implements Comparator<T> {
    public final CardSuit suit;

    @Override
    public final int compare(T t1, T t2) {
        // A card counts as trump when its suit equals suit; getWeight gets that flag, so trump
        // cards can weigh differently. Sorting is by ascending weight.
        boolean m1 = suit == ((CardDealer.PlayerCard) t1).cardType.getSuit();
        Integer w1 = ((CardDealer.PlayerCard) t1).cardType.getWeight(m1);
        boolean m2 = suit == ((CardDealer.PlayerCard) t2).cardType.getSuit();
        Integer w2 = ((CardDealer.PlayerCard) t2).cardType.getWeight(m2);
        return ComparisonsKt.compareValues(w1, w2);
    }

    public SuitComparator(CardSuit suit) {
        this.suit = suit;
    }
}
