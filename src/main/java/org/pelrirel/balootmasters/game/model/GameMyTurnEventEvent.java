/*
 * An immutable record of one played card or one finished trick, copied field by field from either
 * a GamePlayCardEvent or a GameHandWinnerEvent. Both sources then reach handlers as one type with
 * the same getters. Each constructor reads the same fourteen fields from its source. It also
 * carries the source's event counter over through the inherited setEventsCount, so the copy keeps
 * its place in the event sequence. The fields are public final and are also exposed through plain
 * getters.
 */
package org.pelrirel.balootmasters.game.model;

public final class GameMyTurnEventEvent extends BaseGameEvent {
    public final Action action;
    public final int onTurn;
    public final CardType playedCard;
    public final int playedBy;
    public final CardType[] cardsCanPlay;
    public final int dealer;
    /**
     * Boxed Integer, so unlike the int fields it can hold null when the source gives no trick
     * winner.
     */
    public final Integer handWinner;
    public final Result result;
    public final Result dealPoints;
    public final DealResult dealResult;
    public final String[] declarationKeys;
    public final CardType[][] declarations;
    public final boolean canSawa;
    public final CardType[][] sawaCards;

    /**
     * Built from a single played card; the handWinner, result and dealResult values are taken
     * exactly as that event reports them.
     */
    public GameMyTurnEventEvent(GamePlayCardEvent gamePlayCardEvent) {
        action = gamePlayCardEvent.getAction();
        onTurn = gamePlayCardEvent.getOnTurn();
        playedCard = gamePlayCardEvent.getPlayedCard();
        playedBy = gamePlayCardEvent.getPlayedBy();
        cardsCanPlay = gamePlayCardEvent.getCardsCanPlay();
        dealer = gamePlayCardEvent.getDealer();
        handWinner = gamePlayCardEvent.getHandWinner();
        result = gamePlayCardEvent.getResult();
        dealPoints = gamePlayCardEvent.getDealPoints();
        dealResult = gamePlayCardEvent.getDealResult();
        declarationKeys = gamePlayCardEvent.getDeclarationKeys();
        declarations = gamePlayCardEvent.getDeclarations();
        canSawa = gamePlayCardEvent.getCanSawa();
        sawaCards = gamePlayCardEvent.getSawaCards();
        // The counter lives in BaseGameEvent rather than in a final field here, so it is copied
        // through the inherited setter.
        setEventsCount(gamePlayCardEvent.getEventsCount());
    }

    /**
     * Mirrors the play-card constructor for a finished trick, reading the same fields from the
     * trick-winner event.
     */
    public GameMyTurnEventEvent(GameHandWinnerEvent gameHandWinnerEvent) {
        action = gameHandWinnerEvent.getAction();
        onTurn = gameHandWinnerEvent.getOnTurn();
        playedCard = gameHandWinnerEvent.getPlayedCard();
        playedBy = gameHandWinnerEvent.getPlayedBy();
        cardsCanPlay = gameHandWinnerEvent.getCardsCanPlay();
        dealer = gameHandWinnerEvent.getDealer();
        handWinner = gameHandWinnerEvent.getHandWinner();
        result = gameHandWinnerEvent.getResult();
        dealPoints = gameHandWinnerEvent.getDealPoints();
        dealResult = gameHandWinnerEvent.getDealResult();
        declarationKeys = gameHandWinnerEvent.getDeclarationKeys();
        declarations = gameHandWinnerEvent.getDeclarations();
        canSawa = gameHandWinnerEvent.getCanSawa();
        sawaCards = gameHandWinnerEvent.getSawaCards();
        setEventsCount(gameHandWinnerEvent.getEventsCount());
    }

    public Action getAction() {
        return action;
    }

    public int getOnTurn() {
        return onTurn;
    }

    public CardType getPlayedCard() {
        return playedCard;
    }

    public int getPlayedBy() {
        return playedBy;
    }

    public CardType[] getCardsCanPlay() {
        return cardsCanPlay;
    }

    public int getDealer() {
        return dealer;
    }

    public Integer getHandWinner() {
        return handWinner;
    }

    public Result getResult() {
        return result;
    }

    public Result getDealPoints() {
        return dealPoints;
    }

    public DealResult getDealResult() {
        return dealResult;
    }

    public String[] getDeclarationKeys() {
        return declarationKeys;
    }

    public CardType[][] getDeclarations() {
        return declarations;
    }

    public boolean getCanSawa() {
        return canSawa;
    }

    public CardType[][] getSawaCards() {
        return sawaCards;
    }
}
