/*
 * Immutable event built from a GamePlayCardEvent that keeps its play, turn, score and declaration
 * data. It forces canSawa to false and sawaCards to null. GameHandWinnerEvent has a constructor
 * that takes this type, so the data can continue down the same chain as an ordinary hand-winner
 * event.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameHandWinnerBySAWAEvent extends BaseGameEvent {
    public final Action action;
    public final boolean canSawa;
    public final CardType[] cardsCanPlay;
    public final Result dealPoints;
    public final DealResult dealResult;
    public final int dealer;
    public final String[] declarationKeys;
    public final CardType[][] declarations;
    /**
     * Integer, so it can be null; the value comes straight from the play event.
     */
    public final Integer handWinner;
    public final int onTurn;
    public final int playedBy;
    public final CardType playedCard;
    public final Result result;
    public final CardType[][] sawaCards;

    /**
     * Copies twelve fields through the play event's getters, then sets the two sawa fields to
     * fixed values instead of reading them.
     */
    public GameHandWinnerBySAWAEvent(GamePlayCardEvent gamePlayCardEvent) {
        this.action = gamePlayCardEvent.getAction();
        this.onTurn = gamePlayCardEvent.getOnTurn();
        this.playedCard = gamePlayCardEvent.getPlayedCard();
        this.playedBy = gamePlayCardEvent.getPlayedBy();
        this.cardsCanPlay = gamePlayCardEvent.getCardsCanPlay();
        this.dealer = gamePlayCardEvent.getDealer();
        this.handWinner = gamePlayCardEvent.getHandWinner();
        this.result = gamePlayCardEvent.getResult();
        this.dealPoints = gamePlayCardEvent.getDealPoints();
        this.dealResult = gamePlayCardEvent.getDealResult();
        this.declarationKeys = gamePlayCardEvent.getDeclarationKeys();
        this.declarations = gamePlayCardEvent.getDeclarations();
        // The source's sawa state is ignored: canSawa is set to false and sawaCards to null
        // whatever the play event held.
        this.canSawa = false;
        this.sawaCards = null;
        // Keeps the play event's count on the new event.
        setEventsCount(gamePlayCardEvent.getEventsCount());
    }

    public final Action getAction() {
        return this.action;
    }

    public final boolean getCanSawa() {
        return this.canSawa;
    }

    public final CardType[] getCardsCanPlay() {
        return this.cardsCanPlay;
    }

    public final Result getDealPoints() {
        return this.dealPoints;
    }

    public final DealResult getDealResult() {
        return this.dealResult;
    }

    public final int getDealer() {
        return this.dealer;
    }

    public final String[] getDeclarationKeys() {
        return this.declarationKeys;
    }

    public final CardType[][] getDeclarations() {
        return this.declarations;
    }

    public final Integer getHandWinner() {
        return this.handWinner;
    }

    public final int getOnTurn() {
        return this.onTurn;
    }

    public final int getPlayedBy() {
        return this.playedBy;
    }

    public final CardType getPlayedCard() {
        return this.playedCard;
    }

    public final Result getResult() {
        return this.result;
    }

    public final CardType[][] getSawaCards() {
        return this.sawaCards;
    }
}
