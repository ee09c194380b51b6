/*
 * Immutable event with two entry points: one from a GamePlayCardEvent and one from a
 * GameHandWinnerBySAWAEvent. Both constructors copy the same twelve fields and the eventsCount,
 * and both set canSawa to false and sawaCards to null. A GameDealEndDialogEvent is then built from
 * this type, so those fixed sawa values pass on down the chain. The arrays are stored as the
 * sources' getters return them.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameHandWinnerEvent extends BaseGameEvent {
    public final Action action;
    public final boolean canSawa;
    public final CardType[] cardsCanPlay;
    public final Result dealPoints;
    public final DealResult dealResult;
    public final int dealer;
    public final String[] declarationKeys;
    public final CardType[][] declarations;
    /**
     * Boxed Integer, so null can pass through from either source.
     */
    public final Integer handWinner;
    public final int onTurn;
    public final int playedBy;
    public final CardType playedCard;
    public final Result result;
    public final CardType[][] sawaCards;

    /**
     * Builds the event from a play event, taking twelve fields through its getters and fixing the
     * two sawa fields.
     */
    public GameHandWinnerEvent(GamePlayCardEvent gamePlayCardEvent) {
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
        // Overrides whatever sawa state the play event had: canSawa becomes false and sawaCards
        // becomes null.
        this.canSawa = false;
        this.sawaCards = null;
        // Copies the count so later events built from this one keep it.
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

    /**
     * Builds the event from a GameHandWinnerBySAWAEvent. Its getters return its fields directly,
     * so the arrays and Result objects are shared with it.
     */
    public GameHandWinnerEvent(GameHandWinnerBySAWAEvent gameHandWinnerBySAWAEvent) {
        this.action = gameHandWinnerBySAWAEvent.getAction();
        this.onTurn = gameHandWinnerBySAWAEvent.getOnTurn();
        this.playedCard = gameHandWinnerBySAWAEvent.getPlayedCard();
        this.playedBy = gameHandWinnerBySAWAEvent.getPlayedBy();
        this.cardsCanPlay = gameHandWinnerBySAWAEvent.getCardsCanPlay();
        this.dealer = gameHandWinnerBySAWAEvent.getDealer();
        this.handWinner = gameHandWinnerBySAWAEvent.getHandWinner();
        this.result = gameHandWinnerBySAWAEvent.getResult();
        this.dealPoints = gameHandWinnerBySAWAEvent.getDealPoints();
        this.dealResult = gameHandWinnerBySAWAEvent.getDealResult();
        this.declarationKeys = gameHandWinnerBySAWAEvent.getDeclarationKeys();
        this.declarations = gameHandWinnerBySAWAEvent.getDeclarations();
        // Set to false and null as in the other constructor. The source already holds these
        // values, because its own constructor fixes them.
        this.canSawa = false;
        this.sawaCards = null;
        // Carries the count forward unchanged.
        setEventsCount(gameHandWinnerBySAWAEvent.getEventsCount());
    }
}
