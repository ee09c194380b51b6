/*
 * Deals a fixed eight-card hand to the bottom seat through CardDealer. It reads back the order of
 * that seat's cards as two-character names. The order is compared without a trump and with hearts
 * as trump.
 */
package app.game.args;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.game.model.CardRank;
import org.pelrirel.balootmasters.game.model.CardSuit;
import org.pelrirel.balootmasters.game.model.CardType;
import org.pelrirel.balootmasters.game.model.PlayerPosition;
import org.robolectric.RobolectricTestRunner;

/** The bottom hand is sorted as it is dealt: suits apart, Sun order, and the trump suit in Hokom order. */
@RunWith(RobolectricTestRunner.class)
public class HandSortingTest {
    /**
     * Hearts hold six cards, so the two orders differ visibly; the single diamond and spade show
     * that suits are kept apart.
     */
    private static final CardType[] HAND = {
            new CardType(CardSuit.Spades, CardRank.Seven), new CardType(CardSuit.Hearts, CardRank.Ace),
            new CardType(CardSuit.Hearts, CardRank.Nine), new CardType(CardSuit.Hearts, CardRank.Seven),
            new CardType(CardSuit.Hearts, CardRank.Ten), new CardType(CardSuit.Hearts, CardRank.Jack),
            new CardType(CardSuit.Diamonds, CardRank.Ace), new CardType(CardSuit.Hearts, CardRank.Queen)};

    @Test
    public void sunSortsEverySuitSevenToAce() {
        assertEquals(Arrays.asList("dA", "h7", "h9", "hJ", "hQ", "hT", "hA", "s7"), deal(null));
    }

    @Test
    public void hokomSortsTheTrumpSuitSevenToJack() {
        assertEquals(Arrays.asList("dA", "h7", "hQ", "hT", "hA", "h9", "hJ", "s7"), deal(CardSuit.Hearts));
    }

    private static List<String> deal(CardSuit trump) {
        // The dealer and its playerCards are static, shared by both tests, so the deck is reset
        // before every deal.
        CardDealer.instance.resetDeck();
        for (int cardId = 0; cardId < HAND.length; cardId++) {
            // Each card id is that card's index in HAND, and the hand is read only after all eight
            // cards are added.
            CardDealer.instance.addCard(cardId, PlayerPosition.BOTTOM, null, HAND, trump);
        }
        List<String> names = new ArrayList<>();
        for (CardDealer.PlayerCard card : CardDealer.playerCards.get(PlayerPosition.BOTTOM)) {
            // The suit's ordinal indexes the string "?dchs" and the rank's ordinal indexes
            // "?789JQKTA", so ordinal 1 gives "d" for a suit and "7" for a rank.
            names.add("?dchs".charAt(card.cardType.getSuit().ordinal()) + "?789JQKTA".substring(card.cardType.getRank().ordinal(), card.cardType.getRank().ordinal() + 1));
        }
        return names;
    }
}
