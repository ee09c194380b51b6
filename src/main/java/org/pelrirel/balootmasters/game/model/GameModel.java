/*
 * Holds the client's whole view of one card-game table as mutable public fields, which are built
 * once and then advanced one server event at a time. The no-argument constructor sets non-null
 * zero scores and a default room type. The other constructors build on it: one starts a fresh game
 * from a start event, and three restore a running game from a GameState, either passed directly or
 * wrapped in a reconnect or spectate message. After construction, update(BaseGameEvent) stamps the
 * event counter, restarts the turn deadline and sends the event to one private overload, which
 * overwrites only the fields that event carries.
 */
package org.pelrirel.balootmasters.game.model;

import android.os.SystemClock;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class GameModel extends BaseModel {
    public Action action;
    public boolean isGameStart;
    public User[] players;
    public Result result;
    public Result dealPoints;
    public int dealer;
    public int onTurn;
    public BidInfo bidInfo;
    public int turnTime;
    public int nextDealTime;
    public CardType[] cards;
    public CardType[] cardsCanPlay;
    public CardOnTable[] onTable;
    public int leavePenalty;
    public int eventsCount;
    public Integer[] cardsCount;
    public boolean emoticons;
    public RoomType roomType;
    public String roomId;
    public boolean canSawa;
    public CardType[][] sawaCards;
    /**
     * Deadline of the current turn in milliseconds on the SystemClock.elapsedRealtime clock, which
     * keeps counting through sleep and ignores wall-clock changes. It is recomputed from turnTime
     * (seconds) in every constructor and on every update; for example, turnTime 15 at elapsed time
     * 100000 gives 115000.
     */
    public long turnEndTime;
    public boolean isFromReconnect;
    public boolean isSpectator;
    public boolean isSpectatable;
    public GameState gameState;
    public boolean vChatEnable;
    public int specCount;
    public String creatorId;

    /**
     * Every other constructor calls this first, so result and dealPoints are never null before the
     * first event arrives, and roomType is ROOM_BOTS unless the source overwrites it.
     */
    public GameModel() {
        result = new Result(0, 0);
        dealPoints = new Result(0, 0);
        roomType = RoomType.ROOM_BOTS;
    }

    /**
     * A new game sets isGameStart to true. Hand, bid, playable-card, table and card-count fields
     * stay null here until later events such as the split fill them. dealPoints is reset to zero
     * instead of being read from the event.
     */
    public GameModel(GameStartEvent gameStartEvent) {
        this();

        isGameStart = true;

        action = gameStartEvent.getAction();
        players = gameStartEvent.getPlayers();
        result = gameStartEvent.getResult();
        dealPoints = new Result(0, 0);
        dealer = gameStartEvent.getDealer();
        onTurn = gameStartEvent.getOnTurn();
        turnTime = gameStartEvent.getTurnTime();
        nextDealTime = gameStartEvent.getNextDealTime();
        leavePenalty = gameStartEvent.getLeavePenalty();
        eventsCount = gameStartEvent.getEventsCount();
        emoticons = gameStartEvent.getEmoticons();
        roomType = gameStartEvent.getRoomType();
        roomId = gameStartEvent.getRoomId();
        // The 1000L literal makes the multiplication run in long, so a large turnTime cannot
        // overflow int before it is added to the elapsed time.
        turnEndTime = SystemClock.elapsedRealtime() + turnTime * 1000L;
        isSpectator = gameStartEvent.isSpectator();
        vChatEnable = gameStartEvent.getVChat();
        isSpectatable = gameStartEvent.isSpectatable();
        specCount = gameStartEvent.getSpecCount();
        creatorId = gameStartEvent.getCreatorId();
    }

    /**
     * A reconnect restores the full table from the wrapped state and sets isFromReconnect, which
     * is how a restored model is told apart from a fresh start. sawaCards is not read from the
     * state, so it stays null until a play-card or deal-end event sets it.
     */
    public GameModel(ReconnectGameState reconnectGameState) {
        this();

        isGameStart = false;
        isFromReconnect = true;

        // The snapshot is kept as well, so callers can reach state values that have no field of
        // their own here.
        gameState = reconnectGameState.getGameState();
        action = reconnectGameState.getGameState().getAction();
        players = reconnectGameState.getGameState().getPlayers();
        result = reconnectGameState.getGameState().getResult();
        dealPoints = reconnectGameState.getGameState().getDealPoints();
        dealer = reconnectGameState.getGameState().getDealer();
        onTurn = reconnectGameState.getGameState().getOnTurn();
        turnTime = reconnectGameState.getGameState().getTurnTime();
        nextDealTime = reconnectGameState.getGameState().getNextDealTime();
        leavePenalty = reconnectGameState.getGameState().getLeavePenalty();
        eventsCount = reconnectGameState.getGameState().getEventsCount();
        cards = reconnectGameState.getGameState().getCards();
        cardsCount = reconnectGameState.getGameState().getCardsCount();
        bidInfo = reconnectGameState.getGameState().getBidInfo();
        cardsCanPlay = reconnectGameState.getGameState().getCardsCanPlay();
        onTable = reconnectGameState.getGameState().getOnTable();
        emoticons = reconnectGameState.getGameState().getEmoticons();
        roomType = reconnectGameState.getGameState().getRoomType();
        roomId = reconnectGameState.getGameState().getRoomId();
        canSawa = reconnectGameState.getGameState().getCanSawa();
        turnEndTime = SystemClock.elapsedRealtime() + turnTime * 1000L;
        isSpectator = reconnectGameState.getGameState().isSpectator();
        vChatEnable = reconnectGameState.getGameState().getVChat();
        isSpectatable = reconnectGameState.getGameState().isSpectatable();
        specCount = reconnectGameState.getGameState().getSpecCount();
        creatorId = reconnectGameState.getGameState().getCreatorId();
    }

    /**
     * Spectating follows the same steps as a reconnect, including setting isFromReconnect to true;
     * only the isSpectator value taken from the state tells the two apart.
     */
    public GameModel(SpectateGameState spectateGameState) {
        this();

        isGameStart = false;
        isFromReconnect = true;

        gameState = spectateGameState.getGameState();
        action = spectateGameState.getGameState().getAction();
        players = spectateGameState.getGameState().getPlayers();
        result = spectateGameState.getGameState().getResult();
        dealPoints = spectateGameState.getGameState().getDealPoints();
        dealer = spectateGameState.getGameState().getDealer();
        onTurn = spectateGameState.getGameState().getOnTurn();
        turnTime = spectateGameState.getGameState().getTurnTime();
        nextDealTime = spectateGameState.getGameState().getNextDealTime();
        leavePenalty = spectateGameState.getGameState().getLeavePenalty();
        eventsCount = spectateGameState.getGameState().getEventsCount();
        cards = spectateGameState.getGameState().getCards();
        cardsCount = spectateGameState.getGameState().getCardsCount();
        bidInfo = spectateGameState.getGameState().getBidInfo();
        cardsCanPlay = spectateGameState.getGameState().getCardsCanPlay();
        onTable = spectateGameState.getGameState().getOnTable();
        emoticons = spectateGameState.getGameState().getEmoticons();
        roomType = spectateGameState.getGameState().getRoomType();
        roomId = spectateGameState.getGameState().getRoomId();
        canSawa = spectateGameState.getGameState().getCanSawa();
        turnEndTime = SystemClock.elapsedRealtime() + turnTime * 1000L;
        isSpectator = spectateGameState.getGameState().isSpectator();
        isSpectatable = spectateGameState.getGameState().isSpectatable();
        vChatEnable = spectateGameState.getGameState().getVChat();
        specCount = spectateGameState.getGameState().getSpecCount();
        creatorId = spectateGameState.getGameState().getCreatorId();
    }

    /**
     * Builds the model from a bare GameState with the same flags and fields as the two wrapper
     * constructors above.
     */
    public GameModel(GameState gameState) {
        this();

        isGameStart = false;
        isFromReconnect = true;

        this.gameState = gameState;
        action = gameState.getAction();
        players = gameState.getPlayers();
        result = gameState.getResult();
        dealPoints = gameState.getDealPoints();
        dealer = gameState.getDealer();
        onTurn = gameState.getOnTurn();
        turnTime = gameState.getTurnTime();
        nextDealTime = gameState.getNextDealTime();
        leavePenalty = gameState.getLeavePenalty();
        eventsCount = gameState.getEventsCount();
        cards = gameState.getCards();
        cardsCount = gameState.getCardsCount();
        bidInfo = gameState.getBidInfo();
        cardsCanPlay = gameState.getCardsCanPlay();
        onTable = gameState.getOnTable();
        emoticons = gameState.getEmoticons();
        roomType = gameState.getRoomType();
        roomId = gameState.getRoomId();
        canSawa = gameState.getCanSawa();
        turnEndTime = SystemClock.elapsedRealtime() + turnTime * 1000L;
        isSpectator = gameState.isSpectator();
        isSpectatable = gameState.isSpectatable();
        vChatEnable = gameState.getVChat();
        specCount = gameState.getSpecCount();
        creatorId = gameState.getCreatorId();
    }

    /**
     * The counter and the deadline are set for every event, even one that matches no branch below;
     * such an event changes nothing else. Only the first matching instanceof check runs, so branch
     * order decides which overload handles a subtype. The deadline reuses the stored turnTime,
     * which no event here changes.
     */
    public void update(BaseGameEvent baseGameEvent) {
        this.eventsCount = baseGameEvent.getEventsCount();
        turnEndTime = SystemClock.elapsedRealtime() + turnTime * 1000L;
        if (baseGameEvent instanceof GameSplitEvent) {
            update((GameSplitEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameBidEvent) {
            update((GameBidEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameBidEndEvent) {
            update((GameBidEndEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameBidFailedEvent) {
            update((GameBidFailedEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GamePlayCardEvent) {
            update((GamePlayCardEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameHandWinnerBySAWAEvent) {
            update((GameHandWinnerBySAWAEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameHandWinnerEvent) {
            update((GameHandWinnerEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameDealEndEvent) {
            update((GameDealEndEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameDealEndDialogEvent) {
            update((GameDealEndDialogEvent) baseGameEvent);
        } else if (baseGameEvent instanceof GameEndEvent) {
            update((GameEndEvent) baseGameEvent);
        }
    }

    /**
     * A split hands out the new cards and bid state, and is the only event that refreshes
     * specCount.
     */
    private void update(GameSplitEvent gameSplitEvent) {
        isGameStart = false;
        action = gameSplitEvent.getAction();
        bidInfo = gameSplitEvent.getBidInfo();
        cards = gameSplitEvent.getCards();
        onTurn = gameSplitEvent.getOnTurn();
        specCount = gameSplitEvent.getSpecCount();
    }

    /**
     * A bid changes only the bid state, the action and whose turn it is; the hand is left alone.
     */
    private void update(GameBidEvent gameBidEvent) {
        isGameStart = false;
        action = gameBidEvent.getAction();
        bidInfo = gameBidEvent.getBidInfo();
        onTurn = gameBidEvent.getOnTurn();
    }

    /**
     * The end of bidding replaces the hand and sets the first set of playable cards.
     */
    private void update(GameBidEndEvent gameBidEndEvent) {
        isGameStart = false;
        action = gameBidEndEvent.getAction();
        onTurn = gameBidEndEvent.getOnTurn();
        bidInfo = gameBidEndEvent.getBidInfo();
        cards = gameBidEndEvent.getCards();
        cardsCanPlay = gameBidEndEvent.getCardsCanPlay();
    }

    /**
     * A failed bid moves the deal to a new dealer and turn. bidInfo and cards are left as they
     * were until the next split replaces them.
     */
    private void update(GameBidFailedEvent gameBidFailedEvent) {
        isGameStart = false;
        action = gameBidFailedEvent.getAction();
        dealer = gameBidFailedEvent.getDealer();
        onTurn = gameBidFailedEvent.getOnTurn();
    }

    /**
     * A played card updates the turn, the playable cards, the sawa offer and the score it carries (a card that
     * ends no trick carries none). The hand array itself is not changed here.
     */
    private void update(GamePlayCardEvent gamePlayCardEvent) {
        isGameStart = false;
        action = gamePlayCardEvent.getAction();
        onTurn = gamePlayCardEvent.getOnTurn();
        cardsCanPlay = gamePlayCardEvent.getCardsCanPlay();
        dealer = gamePlayCardEvent.getDealer();
        canSawa = gamePlayCardEvent.getCanSawa();
        // Unlike the scores below, the sawa fields are overwritten every time, so an event without
        // them clears any earlier offer.
        sawaCards = gamePlayCardEvent.getSawaCards();
        if (gamePlayCardEvent.getResult() != null) {
            result = gamePlayCardEvent.getResult();
        }
        if (gamePlayCardEvent.getDealPoints() != null) {
            dealPoints = gamePlayCardEvent.getDealPoints();
        }
    }

    /**
     * A trick winner replaces dealPoints without a null check and keeps the running result. It
     * does not touch isGameStart.
     */
    private void update(GameHandWinnerEvent gameHandWinnerEvent) {
        action = gameHandWinnerEvent.getAction();
        onTurn = gameHandWinnerEvent.getOnTurn();
        cardsCanPlay = gameHandWinnerEvent.getCardsCanPlay();
        dealer = gameHandWinnerEvent.getDealer();
        dealPoints = gameHandWinnerEvent.getDealPoints();
    }

    /**
     * Winning by sawa withdraws the offer and its cards, then takes the new deal points; the turn
     * and the action are kept.
     */
    private void update(GameHandWinnerBySAWAEvent gameHandWinnerBySAWAEvent) {
        isGameStart = false;
        canSawa = false;
        sawaCards = null;
        dealPoints = gameHandWinnerBySAWAEvent.getDealPoints();
    }

    /**
     * At the end of a deal the total result is updated and dealPoints goes back to Result(0, 0),
     * so the next deal starts counting from zero.
     */
    private void update(GameDealEndEvent gameDealEndEvent) {
        action = gameDealEndEvent.getAction();
        onTurn = gameDealEndEvent.getOnTurn();
        cardsCanPlay = gameDealEndEvent.getCardsCanPlay();
        dealer = gameDealEndEvent.getDealer();
        result = gameDealEndEvent.getResult();
        dealPoints = new Result(0, 0);
        canSawa = gameDealEndEvent.getCanSawa();
        sawaCards = gameDealEndEvent.getSawaCards();
    }

    /**
     * Applies the same changes as the deal-end overload above, for the dialog variant of that
     * event.
     */
    private void update(GameDealEndDialogEvent gameDealEndDialogEvent) {
        action = gameDealEndDialogEvent.getAction();
        onTurn = gameDealEndDialogEvent.getOnTurn();
        cardsCanPlay = gameDealEndDialogEvent.getCardsCanPlay();
        dealer = gameDealEndDialogEvent.getDealer();
        result = gameDealEndDialogEvent.getResult();
        dealPoints = new Result(0, 0);
        canSawa = gameDealEndDialogEvent.getCanSawa();
        sawaCards = gameDealEndDialogEvent.getSawaCards();
    }

    /**
     * Ending the game changes only the start flag; scores and players stay readable.
     */
    private void update(GameEndEvent gameEndEvent) {
        isGameStart = false;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public User[] getPlayers() {
        return players;
    }

    public void setPlayers(User[] players) {
        this.players = players;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getDealPoints() {
        return dealPoints;
    }

    public void setDealPoints(Result dealPoints) {
        this.dealPoints = dealPoints;
    }

    public int getDealer() {
        return dealer;
    }

    public void setDealer(int dealer) {
        this.dealer = dealer;
    }

    public int getOnTurn() {
        return onTurn;
    }

    public void setOnTurn(int onTurn) {
        this.onTurn = onTurn;
    }

    public BidInfo getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(BidInfo bidInfo) {
        this.bidInfo = bidInfo;
    }

    public int getTurnTime() {
        return turnTime;
    }

    /**
     * Changing turnTime does not move turnEndTime; the new length takes effect at the next update
     * or construction.
     */
    public void setTurnTime(int turnTime) {
        this.turnTime = turnTime;
    }

    public int getNextDealTime() {
        return nextDealTime;
    }

    public void setNextDealTime(int nextDealTime) {
        this.nextDealTime = nextDealTime;
    }

    public CardType[] getCards() {
        return cards;
    }

    public void setCards(CardType[] cards) {
        this.cards = cards;
    }

    public CardType[] getCardsCanPlay() {
        return cardsCanPlay;
    }

    public void setCardsCanPlay(CardType[] cardsCanPlay) {
        this.cardsCanPlay = cardsCanPlay;
    }

    public CardOnTable[] getOnTable() {
        return onTable;
    }

    public void setOnTable(CardOnTable[] onTable) {
        this.onTable = onTable;
    }

    public int getLeavePenalty() {
        return leavePenalty;
    }

    public void setLeavePenalty(int leavePenalty) {
        this.leavePenalty = leavePenalty;
    }

    public int getEventsCount() {
        return eventsCount;
    }

    public void setEventsCount(int eventsCount) {
        this.eventsCount = eventsCount;
    }

    public Integer[] getCardsCount() {
        return cardsCount;
    }

    public void setCardsCount(Integer[] cardsCount) {
        this.cardsCount = cardsCount;
    }

    public boolean getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(boolean emoticons) {
        this.emoticons = emoticons;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean getCanSawa() {
        return canSawa;
    }

    public void setCanSawa(boolean canSawa) {
        this.canSawa = canSawa;
    }

    public CardType[][] getSawaCards() {
        return sawaCards;
    }

    public void setSawaCards(CardType[][] sawaCards) {
        this.sawaCards = sawaCards;
    }

    /**
     * Compare this value with SystemClock.elapsedRealtime(), not wall-clock time, to get the time
     * left in the turn.
     */
    public long getTurnEndTime() {
        return turnEndTime;
    }

    public void setTurnEndTime(long turnEndTime) {
        this.turnEndTime = turnEndTime;
    }

    public boolean isGameStart() {
        return isGameStart;
    }

    public void setGameStart(boolean gameStart) {
        isGameStart = gameStart;
    }

    public boolean isFromReconnect() {
        return isFromReconnect;
    }

    public void setFromReconnect(boolean fromReconnect) {
        isFromReconnect = fromReconnect;
    }

    public boolean isSpectator() {
        return isSpectator;
    }

    public void setSpectator(boolean spectator) {
        isSpectator = spectator;
    }

    public boolean isSpectatable() {
        return isSpectatable;
    }

    public void setSpectatable(boolean spectatable) {
        isSpectatable = spectatable;
    }

    public GameState getGameState() {
        return gameState;
    }

    public void setGameState(GameState gameState) {
        this.gameState = gameState;
    }

    public boolean getVChatEnable() {
        return vChatEnable;
    }

    public void setVChatEnable(boolean vChatEnable) {
        this.vChatEnable = vChatEnable;
    }

    public int getSpecCount() {
        return specCount;
    }

    public void setSpecCount(int specCount) {
        this.specCount = specCount;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }
}
