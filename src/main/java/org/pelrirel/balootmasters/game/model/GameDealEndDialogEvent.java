/*
 * Immutable copy of a GameHandWinnerEvent that carries all fourteen fields and the eventsCount. It
 * is the middle step of the chain from GameHandWinnerEvent to GameDealEndDialogEvent to
 * GameDealEndEvent. The array fields hold the same array objects as the source, so changing an
 * element shows up in both events. Both GameHandWinnerEvent constructors fix canSawa to false and
 * sawaCards to null, so every instance built here has those values.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameDealEndDialogEvent extends BaseGameEvent {
    public final Action action;
    public final boolean canSawa;
    public final CardType[] cardsCanPlay;
    public final Result dealPoints;
    public final DealResult dealResult;
    public final int dealer;
    public final String[] declarationKeys;
    public final CardType[][] declarations;
    /**
     * Boxed Integer, so unlike the int fields it can hold null.
     */
    public final Integer handWinner;
    public final int onTurn;
    public final int playedBy;
    public final CardType playedCard;
    public final Result result;
    public final CardType[][] sawaCards;

    /**
     * Reads every value through the source's getters, which return its fields directly, so no
     * array or Result object is duplicated.
     */
    public GameDealEndDialogEvent(GameHandWinnerEvent gameHandWinnerEvent) {
        this.action = gameHandWinnerEvent.getAction();
        this.onTurn = gameHandWinnerEvent.getOnTurn();
        this.playedCard = gameHandWinnerEvent.getPlayedCard();
        this.playedBy = gameHandWinnerEvent.getPlayedBy();
        this.cardsCanPlay = gameHandWinnerEvent.getCardsCanPlay();
        this.dealer = gameHandWinnerEvent.getDealer();
        this.handWinner = gameHandWinnerEvent.getHandWinner();
        this.result = gameHandWinnerEvent.getResult();
        this.dealPoints = gameHandWinnerEvent.getDealPoints();
        this.dealResult = gameHandWinnerEvent.getDealResult();
        this.declarationKeys = gameHandWinnerEvent.getDeclarationKeys();
        this.declarations = gameHandWinnerEvent.getDeclarations();
        // Copied from the source but always false in practice, because GameHandWinnerEvent never
        // sets it otherwise.
        this.canSawa = gameHandWinnerEvent.getCanSawa();
        this.sawaCards = gameHandWinnerEvent.getSawaCards();
        // Copies the count explicitly, because it lives in the mutable base class and not in a
        // constructor-set final field.
        setEventsCount(gameHandWinnerEvent.getEventsCount());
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
