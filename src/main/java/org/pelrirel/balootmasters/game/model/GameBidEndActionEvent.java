/*
 * Immutable snapshot built from a GameBidEndEvent that keeps its action, the seat on turn, the bid
 * info and two card arrays. It exposes only read access.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameBidEndActionEvent extends BaseGameEvent {
    public final Action action;
    public final BidInfo bidInfo;
    public final CardType[] cards;
    public final CardType[] cardsCanPlay;
    public final int onTurn;

    /**
     * Takes each value from the source getters. The arrays are stored as returned, not copied
     * here.
     */
    public GameBidEndActionEvent(GameBidEndEvent gameBidEndEvent) {
        this.action = gameBidEndEvent.getAction();
        this.onTurn = gameBidEndEvent.getOnTurn();
        this.bidInfo = gameBidEndEvent.getBidInfo();
        this.cards = gameBidEndEvent.getCards();
        this.cardsCanPlay = gameBidEndEvent.getCardsCanPlay();
    }

    public final Action getAction() {
        return this.action;
    }

    public final BidInfo getBidInfo() {
        return this.bidInfo;
    }

    public final CardType[] getCards() {
        return this.cards;
    }

    public final CardType[] getCardsCanPlay() {
        return this.cardsCanPlay;
    }

    public final int getOnTurn() {
        return this.onTurn;
    }
}
