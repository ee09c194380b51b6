/*
 * Immutable copy of a GameDealEndDialogEvent that carries all fourteen fields and the eventsCount.
 * It is the last step of the chain that starts at GameHandWinnerEvent. The dialog event's getters
 * return its fields directly, so both events share the same arrays and Result objects. Since each
 * dialog event gets canSawa false and sawaCards null from GameHandWinnerEvent, the values here are
 * false and null as well.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameDealEndEvent extends BaseGameEvent {
    public final Action action;
    public final boolean canSawa;
    public final CardType[] cardsCanPlay;
    public final Result dealPoints;
    public final DealResult dealResult;
    public final int dealer;
    public final String[] declarationKeys;
    public final CardType[][] declarations;
    /**
     * Nullable Integer, passed through unchanged from the dialog event.
     */
    public final Integer handWinner;
    public final int onTurn;
    public final int playedBy;
    public final CardType playedCard;
    public final Result result;
    public final CardType[][] sawaCards;

    /**
     * Plain field-by-field copy; nothing is recomputed or checked.
     */
    public GameDealEndEvent(GameDealEndDialogEvent gameDealEndDialogEvent) {
        this.action = gameDealEndDialogEvent.getAction();
        this.onTurn = gameDealEndDialogEvent.getOnTurn();
        this.playedCard = gameDealEndDialogEvent.getPlayedCard();
        this.playedBy = gameDealEndDialogEvent.getPlayedBy();
        this.cardsCanPlay = gameDealEndDialogEvent.getCardsCanPlay();
        this.dealer = gameDealEndDialogEvent.getDealer();
        this.handWinner = gameDealEndDialogEvent.getHandWinner();
        this.result = gameDealEndDialogEvent.getResult();
        this.dealPoints = gameDealEndDialogEvent.getDealPoints();
        this.dealResult = gameDealEndDialogEvent.getDealResult();
        this.declarationKeys = gameDealEndDialogEvent.getDeclarationKeys();
        this.declarations = gameDealEndDialogEvent.getDeclarations();
        // Always false, and sawaCards below is always null, because the only source type takes
        // both from GameHandWinnerEvent, which fixes them.
        this.canSawa = gameDealEndDialogEvent.getCanSawa();
        this.sawaCards = gameDealEndDialogEvent.getSawaCards();
        // Carries the count forward so the derived event reports the same number as its source.
        setEventsCount(gameDealEndDialogEvent.getEventsCount());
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
