// Stands in for the game servers' table: a table per user, dealt by start(server, userId, roomType) once a
// /room/search is answered (a waiting room's once its estimated wait is over), then /game/split, /game/bid,
// /game/playCard (the game-* events on private-user-<id> and spectator-room-<rId>), and /room/leave, /game/sawa,
// /game/commend, /game/reconnect, /emote/send, /gift/load, /gift/send, /spectator/load, /spectator/spectate,
// /spectator/leave. Plain bots fill seats 1 to 3; a trick goes to the highest card of the led suit, each trick scores
// 1 point for its team, projects score as declared, the game is one deal, and no real scoring rules are applied.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class GameRoutes {
    static final String[] SUITS = {"d", "c", "h", "s"};
    static final String[] RANKS = {"7", "8", "9", "J", "Q", "K", "T", "A"};
    /** The price multiplier of a gift sent to all the table. */
    static final int GIFT_TO_ALL = 3;
    /** The paid emotes of the side menu: id -> price in chips (the other emote ids are free). */
    static final int[][] PAID_EMOTES = {{19, 50}, {20, 100}};
    /** Points of the projects a player declares with a card: sira, 50, 100, 400. */
    static final Map<String, Integer> PROJECTS = Map.of("tierce", 20, "fifty", 50, "hundred", 100, "4hundred", 400);
    /** The length of the sequence projects, whose cards go with the card they are declared with. */
    static final Map<String, Integer> RUNS = Map.of("tierce", 3, "fifty", 4, "hundred", 5);
    /** How a new table's deck is shuffled (a test may deal a known order). */
    public static Consumer<List<JsonObject>> shuffle = Collections::shuffle;
    /** Running tables by user id, per stand-in. */
    private static final Map<GameServer, Map<String, Table>> TABLES = new WeakHashMap<>();

    private GameRoutes() {
    }

    /** One table: seat 0 is the user, seats 1 to 3 are bots; teams are "1" (seats 0, 2) and "2" (seats 1, 3). */
    static final class Table {
        final String userId;
        final String roomId;
        /** The room searched ("1" bots, "2" beginners ...), whose stakes the game's end carries. */
        final String roomType;
        final JsonArray players = new JsonArray();
        final List<List<JsonObject>> hands = new ArrayList<>();
        final List<JsonObject> trick = new ArrayList<>();
        final int[] points = new int[2];
        final int[] projects = new int[2];
        int onTurn;
        int eventsCount;
        int tricks;
        int spectators;
        boolean split;
        boolean doubling;
        String bid;

        Table(String userId, String roomType) {
            this.userId = userId;
            this.roomId = "room-" + userId;
            this.roomType = roomType;
        }
    }

    static void register(GameServer server) {
        server.userRoute("/game/split", (request, user) -> split(server, request));
        server.userRoute("/game/bid", (request, user) -> bid(server, request));
        server.userRoute("/game/playCard", (request, user) -> playCard(server, request));
        server.userRoute("/game/sawa", (request, user) -> sawa(server, request));
        // The partner of the user's table (also once it is over) is commended; bots take no notification.
        server.userRoute("/game/commend", (request, user) -> ("room-" + request.userId()).equals(request.string("rId")) ? GameServer.ok() : notInGame());
        server.userRoute("/game/reconnect", (request, user) -> reconnect(server, request));
        server.userRoute("/room/leave", (request, user) -> tables(server).remove(request.userId()) == null ? notInGame() : GameServer.ok());
        server.userRoute("/spectator/load", (request, user) -> spectators(server, request));
        server.userRoute("/spectator/spectate", (request, user) -> spectate(server, request, false));
        server.userRoute("/spectator/leave", (request, user) -> spectate(server, request, true));
        // The gift list answers without a success flag (the app's gifts dialogs open only on that); a sent gift's answer has it.
        server.userRoute("/gift/load", (request, user) -> gifts(user));
        server.userRoute("/gift/send", (request, user) -> sendGift(server, request, user));
        server.userRoute("/emote/send", (request, user) -> sendEmote(server, request, user));
    }

    private static synchronized Map<String, Table> tables(GameServer server) {
        return TABLES.computeIfAbsent(server, key -> new ConcurrentHashMap<>());
    }

    static Table table(GameServer server, String userId) {
        return userId == null ? null : tables(server).get(userId);
    }

    private static JsonObject notInGame() {
        return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not in a game");
    }

    /**
     * Called with HomeRoutes' /room/search answer: a bots room (waitTime 0) starts the user's table at once, another
     * room once its estimated wait is over, unless the search was cancelled by then (bots take the players' seats).
     */
    static JsonElement searched(GameServer server, Request request, JsonElement answer) {
        JsonObject model = answer.getAsJsonObject();
        if (!model.get("success").getAsBoolean()) {
            return answer;
        }
        String userId = request.userId();
        String roomType = request.string("type");
        int wait = model.get("waitTime").getAsInt();
        if (wait == 0) {
            HomeRoutes.stopSearching(request.state, userId);
            start(server, userId, roomType);
            return answer;
        }
        Thread found = new Thread(() -> {
            try {
                Thread.sleep(wait * 1000L);
            } catch (InterruptedException e) {
                return;
            }
            if (HomeRoutes.stopSearching(request.state, userId)) {
                start(server, userId, roomType);
            }
        }, "room-found " + userId);
        found.setDaemon(true);
        found.start();
        return answer;
    }

    /**
     * Seats the user with three bots, shuffles and deals 8 cards each, and pushes game-start (the user splits) once
     * the user's channel is subscribed (the app opens the table and subscribes after the search answer), 10 s at most.
     */
    public static void start(GameServer server, String userId, String roomType) {
        JsonObject user = server.state.users.get(userId);
        Table table = new Table(userId, roomType);
        List<JsonObject> deck = new ArrayList<>();
        for (String suit : SUITS) {
            for (String rank : RANKS) {
                deck.add(card(suit, rank));
            }
        }
        shuffle.accept(deck);
        for (int seat = 0; seat < 4; seat++) {
            JsonObject player = user.deepCopy();
            if (seat != 0) {
                player.addProperty("uId", "bot-" + seat);
                player.addProperty("unm", "Bot " + seat);
            }
            player.addProperty("order", seat);
            player.addProperty("team", seat % 2 == 0 ? "1" : "2");
            table.players.add(player);
            table.hands.add(new ArrayList<>(deck.subList(seat * 8, seat * 8 + 8)));
        }
        tables(server).put(userId, table);
        JsonObject start = event(table, "1");
        start.add("players", table.players);
        start.addProperty("dealer", 3);
        start.add("result", result(table));
        start.addProperty("rId", table.roomId);
        start.addProperty("roomType", table.roomType);
        start.addProperty("turnTime", 15);
        start.addProperty("nextDealTime", 5);
        start.add("emotes", emotes());
        start.add("phrases", new JsonArray());
        Thread push = new Thread(() -> {
            long end = System.currentTimeMillis() + 10_000;
            while (!server.subscribed(channel(userId)) && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
            push(server, table, "game-start", start);
        }, "game-start " + userId);
        push.setDaemon(true);
        push.start();
    }

    /** CardSplit{splitCard} -> SuccessModel; pushes game-split with the first 5 cards and the round-1 bid options. */
    private static JsonElement split(GameServer server, Request request) {
        Table table = table(server, request.userId());
        if (table == null || table.bid != null || table.split) {
            return table == null || table.bid != null ? notInGame() : GameServer.fail(GameServer.TOAST_NEGATIVE, "Already split");
        }
        table.split = true;
        JsonObject split = event(table, "2");
        split.add("cards", cards(table.hands.get(0).subList(0, 5)));
        split.add("bidInfo", bidInfo(table.hands.get(3).get(0)));
        split.addProperty("splitCard", request.body.has("splitCard") ? request.body.get("splitCard").getAsInt() : 0);
        push(server, table, "game-split", split);
        return GameServer.ok();
    }

    /**
     * BidTrumpRequest{bid, suit} -> SuccessModel; a pass lets bot 1 buy Hokom in the public card's suit and offers the
     * user, its opponent, to double it (game-bid with multiplyOptions), answered by BidSuitRequest{bid: x2 or pass}.
     * Pushes game-bidEnd with the full hand.
     */
    private static JsonElement bid(GameServer server, Request request) {
        Table table = table(server, request.userId());
        String bid = request.string("bid");
        if (table == null || !table.split || table.bid != null || bid == null) {
            return table == null ? notInGame() : GameServer.fail(GameServer.TOAST_NEGATIVE, "No bid to make");
        }
        JsonObject info = new JsonObject();
        info.addProperty("round", 1);
        if (bid.equals("pass") && !table.doubling) {
            table.doubling = true;
            info.addProperty("selectedBid", "hok");
            info.addProperty("selectedBidBy", 1);
            info.addProperty("lastBid", "hok");
            info.addProperty("lastBidBy", 1);
            info.addProperty("lastBidRound", 1);
            info.add("selectedSuit", table.hands.get(3).get(0).get("suit"));
            JsonArray multiply = new JsonArray();
            for (String type : new String[]{"x2", "pass"}) {
                JsonObject option = new JsonObject();
                option.addProperty("type", type);
                option.addProperty("isAvailable", true);
                multiply.add(option);
            }
            info.add("multiplyOptions", multiply);
            JsonObject offer = event(table, "2");
            offer.add("bidInfo", info);
            push(server, table, "game-bid", offer);
            return GameServer.ok();
        }
        int bidder = table.doubling ? 1 : 0;
        table.bid = table.doubling ? "hok" : bid;
        info.addProperty("selectedBid", table.bid);
        info.addProperty("selectedBidBy", bidder);
        // The bidding's last word is the user's: its bid, or its answer to the bot's Hokom.
        info.addProperty("lastBid", bid);
        info.addProperty("lastBidBy", 0);
        info.addProperty("lastBidRound", 1);
        // A Hokom is in the public card's suit.
        if (table.bid.equals("hok")) {
            info.add("selectedSuit", table.hands.get(3).get(0).get("suit"));
        }
        if (table.doubling) {
            info.addProperty("selectedMultiply", bid.equals("x2") ? "x2" : null);
        }
        JsonObject end = event(table, "3");
        end.add("bidInfo", info);
        end.add("cards", cards(table.hands.get(0)));
        end.add("cardsCanPlay", cards(playable(table, 0)));
        push(server, table, "game-bidEnd", end);
        return GameServer.ok();
    }

    /** PlayCardRequest{card, declarationsToChoose} -> SuccessModel; the user's card, then the bots' until the user's turn or the game's end. */
    private static JsonElement playCard(GameServer server, Request request) {
        Table table = table(server, request.userId());
        JsonObject card = request.object("card");
        if (table == null || table.bid == null) {
            return notInGame();
        }
        if (table.onTurn != 0 || card == null || !playable(table, 0).contains(card)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "This card can't be played");
        }
        // The projects chosen go with the card; the stand-in takes them as declared, unchecked.
        JsonElement declared = request.body.get("declarationsToChoose");
        JsonArray keys = new JsonArray();
        JsonArray cards = new JsonArray();
        if (declared != null && declared.isJsonArray()) {
            declared.getAsJsonArray().forEach(each -> table.projects[0] += PROJECTS.getOrDefault(each.getAsJsonObject().get("type").getAsString(), 0)
                    * each.getAsJsonObject().get("amount").getAsInt());
            declared.getAsJsonArray().forEach(each -> {
                if (each.getAsJsonObject().get("amount").getAsInt() > 0) {
                    keys.add(each.getAsJsonObject().get("type"));
                    JsonArray run = run(table.hands.get(0), RUNS.getOrDefault(each.getAsJsonObject().get("type").getAsString(), 0));
                    if (run != null) {
                        cards.add(run);
                    }
                }
            });
        }
        play(server, request.userId(), table, card, keys, cards);
        while (table.onTurn != 0 && table.tricks < 8) {
            play(server, request.userId(), table, playable(table, table.onTurn).get(0), new JsonArray(), new JsonArray());
        }
        if (table.tricks == 8) {
            end(server, table);
        }
        return GameServer.ok();
    }

    /** SuccessModel; offered (canSawa) while the user leads holding the best card left of each suit it has: its team takes the rest. */
    private static JsonElement sawa(GameServer server, Request request) {
        Table table = table(server, request.userId());
        if (table == null || table.bid == null) {
            return notInGame();
        }
        if (!canSawa(table)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No sawa");
        }
        table.points[0] += 8 - table.tricks;
        table.tricks = 8;
        end(server, table);
        return GameServer.ok();
    }

    private static boolean canSawa(Table table) {
        if (table.onTurn != 0 || !table.trick.isEmpty() || table.hands.get(0).isEmpty()) {
            return false;
        }
        for (JsonObject mine : table.hands.get(0)) {
            for (int seat = 1; seat < 4; seat++) {
                for (JsonObject other : table.hands.get(seat)) {
                    if (other.get("suit").equals(mine.get("suit")) && rank(other) > rank(mine)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** The game ends with its one deal: game-end, the team with more points (tricks and projects) winning. */
    private static void end(GameServer server, Table table) {
        tables(server).remove(table.userId);
        int winner = table.points[0] + table.projects[0] >= table.points[1] + table.projects[1] ? 0 : 1;
        JsonObject end = new JsonObject();
        end.addProperty("eventsCount", ++table.eventsCount);
        end.addProperty("winnerTeam", String.valueOf(winner + 1));
        end.addProperty("winnerResult", table.points[winner] + table.projects[winner]);
        end.addProperty("looserResult", table.points[1 - winner] + table.projects[1 - winner]);
        end.add("winners", seats(winner));
        end.add("losers", seats(1 - winner));
        // The stakes of the room searched (none for a league's game), in coins: the winners' reward and the losers' bet.
        int room = Integer.parseInt(table.roomType) - 1;
        int[] stakes = room < HomeRoutes.ROOMS.length ? HomeRoutes.ROOMS[room] : HomeRoutes.ROOMS[0];
        end.add("winReward", stake(stakes[1]));
        end.add("lostBet", stake(stakes[0]));
        push(server, table, "game-end", end);
        // The user's recent games (/user/loadGameHistory) get this one: RecentGame{result, players, gameEndTime, gameType}.
        JsonObject game = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("t1", table.points[0] + table.projects[0]);
        result.addProperty("t2", table.points[1] + table.projects[1]);
        game.add("result", result);
        JsonObject players = new JsonObject();
        players.add("t1", seats(table, 0));
        players.add("t2", seats(table, 1));
        game.add("players", players);
        game.addProperty("gameEndTime", System.currentTimeMillis() / 1000);
        game.addProperty("gameType", "1");
        JsonObject user = server.state.users.get(table.userId);
        if (!user.has("history")) {
            user.add("history", new JsonArray());
        }
        user.getAsJsonArray("history").add(game);
    }

    /** SendEmoteRequest{senderOrder, emojiId} -> SentEmoteResponse{user} after paying; the emote goes to the table's room. */
    private static JsonElement sendEmote(GameServer server, Request request, JsonObject user) {
        int emojiId = request.body.has("emojiId") ? request.body.get("emojiId").getAsInt() : 0;
        int price = 0;
        for (int[] emote : PAID_EMOTES) {
            price = emote[0] == emojiId ? emote[1] : price;
        }
        if (user.get("chp").getAsLong() < price) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not enough chips");
        }
        user.addProperty("chp", user.get("chp").getAsLong() - price);
        Table table = table(server, request.userId());
        if (table != null) {
            JsonObject emoji = new JsonObject();
            emoji.add("senderOrder", request.body.get("senderOrder"));
            emoji.addProperty("emojiId", emojiId);
            server.push("presence-room-" + table.roomId, "client-receivedEmoji", emoji);
        }
        JsonObject answer = GameServer.ok();
        answer.add("user", user);
        return answer;
    }

    /** The side menu's emotes: 1 to 18 free (9 to 18 for VIPs), then the paid ones with their price. */
    private static JsonArray emotes() {
        JsonArray emotes = new JsonArray();
        for (int id = 1; id <= 18 + PAID_EMOTES.length; id++) {
            JsonObject emote = new JsonObject();
            emote.addProperty("id", id);
            if (id > 18) {
                emote.addProperty("p", PAID_EMOTES[id - 19][1]);
            }
            emotes.add(emote);
        }
        return emotes;
    }

    /**
     * GiftsModel{cur, chp, toAllMultiplier, gifts: [{giftId, price}]}: gifts 3 to 26, each at 10 chips per id. The list
     * carries no success (the app opens the gift list for such an answer); the answer to a gift sent has one.
     */
    private static JsonObject gifts(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("cur", user.get("cur"));
        answer.add("chp", user.get("chp"));
        answer.addProperty("toAllMultiplier", GIFT_TO_ALL);
        JsonArray gifts = new JsonArray();
        for (int id = 3; id <= 26; id++) {
            JsonObject gift = new JsonObject();
            gift.addProperty("giftId", id);
            gift.addProperty("price", id * 10);
            gifts.add(gift);
        }
        answer.add("gifts", gifts);
        return answer;
    }

    /**
     * SendGiftRequest{toAll, userId, giftId} -> GiftsModel after paying; at the user's table, gift-received
     * {giftId, uIds, fromId, duration} goes on the room's presence channel, outside a game the receiver gets a GiftUser
     * notification.
     */
    private static JsonElement sendGift(GameServer server, Request request, JsonObject user) {
        boolean toAll = request.body.has("toAll") && request.body.get("toAll").getAsBoolean();
        int giftId = request.body.has("giftId") ? request.body.get("giftId").getAsInt() : 0;
        long price = giftId * 10L * (toAll ? GIFT_TO_ALL : 1);
        if (giftId < 3 || giftId > 26) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such gift");
        }
        if (user.get("chp").getAsLong() < price) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not enough chips");
        }
        user.addProperty("chp", user.get("chp").getAsLong() - price);
        Table table = table(server, request.userId());
        if (table != null) {
            JsonArray receivers = new JsonArray();
            table.players.forEach(player -> {
                String id = player.getAsJsonObject().get("uId").getAsString();
                if (toAll ? !id.equals(request.userId()) : id.equals(request.string("userId"))) {
                    receivers.add(id);
                }
            });
            JsonObject received = new JsonObject();
            received.addProperty("giftId", giftId);
            received.add("uIds", receivers);
            received.addProperty("fromId", request.userId());
            received.addProperty("duration", 5);
            server.push("presence-room-" + table.roomId, "gift-received", received);
        } else if (request.state.users.containsKey(request.string("userId"))) {
            JsonObject info = new JsonObject();
            info.addProperty("giftId", giftId);
            SocialRoutes.notify(request, request.string("userId"), user, "GiftUser", false, false).add("info", info);
        }
        JsonObject answer = gifts(user);
        answer.addProperty("success", true);
        return answer;
    }

    /** ReconnectGameState{gameState}: the user's table as it stands. */
    private static JsonElement reconnect(GameServer server, Request request) {
        Table table = table(server, request.userId());
        if (table == null) {
            return notInGame();
        }
        JsonObject answer = GameServer.ok();
        answer.add("gameState", state(table, false));
        return answer;
    }

    /** SpectatorsRequest -> SpectatorsModel{isVipLocked, rms}: the running tables but the user's own. */
    private static JsonElement spectators(GameServer server, Request request) {
        JsonArray rooms = new JsonArray();
        for (Table table : tables(server).values()) {
            if (!table.userId.equals(request.userId())) {
                JsonObject teams = new JsonObject();
                teams.add("t1", seats(table, 0));
                teams.add("t2", seats(table, 1));
                JsonObject room = new JsonObject();
                room.addProperty("bet", 0);
                room.addProperty("specCount", table.spectators);
                room.add("result", result(table));
                room.add("players", teams);
                room.addProperty("rId", table.roomId);
                room.addProperty("i", 1);
                rooms.add(room);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("isVipLocked", false);
        answer.add("rms", rooms);
        return answer;
    }

    /**
     * RoomSpectateRequest{rId} -> SpectateGameState{gameState} (no hands shown) for /spectator/spectate, or
     * LeaveResponse for /spectator/leave; the table's events also go on spectator-room-<rId>.
     */
    private static JsonElement spectate(GameServer server, Request request, boolean leave) {
        String roomId = request.string("rId");
        Table table = tables(server).values().stream().filter(each -> each.roomId.equals(roomId)).findFirst().orElse(null);
        if (table == null) {
            // A watcher may still leave a table whose game is over.
            return leave ? GameServer.ok() : GameServer.fail(GameServer.TOAST_NEGATIVE, "The game is over");
        }
        table.spectators = Math.max(0, table.spectators + (leave ? -1 : 1));
        JsonObject answer = GameServer.ok();
        if (!leave) {
            answer.add("gameState", state(table, true));
        }
        return answer;
    }

    private static JsonObject state(Table table, boolean spectator) {
        JsonObject state = new JsonObject();
        state.add("players", table.players);
        state.addProperty("action", table.bid != null ? "3" : table.split ? "2" : "1");
        state.addProperty("dealer", 3);
        state.addProperty("onTurn", table.onTurn);
        state.add("result", result(table));
        state.add("dealPoints", result(table));
        int held = table.bid != null ? 8 : table.split ? 5 : 0;
        JsonArray counts = new JsonArray();
        table.hands.forEach(hand -> counts.add(Math.min(held, hand.size())));
        state.add("cardsCount", counts);
        state.add("cards", cards(table.hands.get(0).subList(0, spectator ? 0 : counts.get(0).getAsInt())));
        if (table.split && table.bid == null) {
            state.add("bidInfo", bidInfo(table.hands.get(3).get(0)));
        } else if (table.bid != null) {
            JsonObject info = new JsonObject();
            info.addProperty("round", 1);
            info.addProperty("selectedBid", table.bid);
            state.add("bidInfo", info);
        }
        state.add("cardsCanPlay", cards(!spectator && table.bid != null && table.onTurn == 0 ? playable(table, 0) : Collections.<JsonObject>emptyList()));
        JsonArray onTable = new JsonArray();
        for (int i = 0; i < table.trick.size(); i++) {
            JsonObject card = new JsonObject();
            card.add("card", table.trick.get(i));
            card.addProperty("givenBy", (table.onTurn - table.trick.size() + i + 4) % 4);
            onTable.add(card);
        }
        state.add("onTable", onTable);
        state.addProperty("turnTime", 15);
        state.addProperty("nextDealTime", 5);
        state.addProperty("roomType", table.roomType);
        state.addProperty("eventsCount", table.eventsCount);
        state.addProperty("rId", table.roomId);
        state.add("emotes", emotes());
        state.add("phrases", new JsonArray());
        state.addProperty("canSawa", !spectator && table.bid != null && canSawa(table));
        state.addProperty("isSpectator", spectator);
        state.addProperty("spec", true);
        state.addProperty("specCount", table.spectators);
        return state;
    }

    /** The game events go to the user's private channel and, without the user's hand, to the table's spectators. */
    private static void push(GameServer server, Table table, String event, JsonObject data) {
        server.push(channel(table.userId), event, data);
        JsonObject watched = data.deepCopy();
        watched.remove("cards");
        watched.remove("cardsCanPlay");
        server.push("spectator-room-" + table.roomId, event, watched);
    }

    private static JsonArray seats(Table table, int team) {
        JsonArray players = new JsonArray();
        players.add(table.players.get(team));
        players.add(table.players.get(team + 2));
        return players;
    }

    /** Plays one card of the seat on turn, with the projects it declares, and pushes game-playCard; the fourth card decides the trick. */
    private static void play(GameServer server, String userId, Table table, JsonObject card, JsonArray declarationKeys, JsonArray declarations) {
        int seat = table.onTurn;
        table.hands.get(seat).remove(card);
        table.trick.add(card);
        JsonObject played = event(table, "3");
        played.add("playedCard", card);
        played.addProperty("playedBy", seat);
        played.add("declarationKeys", declarationKeys);
        if (declarations.size() > 0) {
            played.add("declarations", declarations);
        }
        played.addProperty("dealer", 3);
        if (table.trick.size() == 4) {
            String led = table.trick.get(0).get("suit").getAsString();
            int best = 0;
            for (int i = 1; i < 4; i++) {
                JsonObject other = table.trick.get(i);
                if (other.get("suit").getAsString().equals(led) && rank(other) > rank(table.trick.get(best))) {
                    best = i;
                }
            }
            int winner = (seat + 1 + best) % 4;
            table.points[winner % 2]++;
            table.tricks++;
            table.trick.clear();
            table.onTurn = winner;
            played.addProperty("handWinner", winner);
            played.add("result", result(table));
            // The game is one deal: its points are the game's.
            played.add("dealPoints", result(table));
        } else {
            table.onTurn = (seat + 1) % 4;
        }
        played.addProperty("onTurn", table.onTurn);
        played.add("cardsCanPlay", cards(table.onTurn == 0 ? playable(table, 0) : Collections.<JsonObject>emptyList()));
        played.addProperty("canSawa", canSawa(table));
        if (table.tricks == 8) {
            // The last trick ends the deal: its result, team by team, from the user's team's side.
            JsonObject deal = new JsonObject();
            for (int team = 0; team < 2; team++) {
                JsonObject result = new JsonObject();
                result.addProperty("declarations", table.projects[team]);
                result.addProperty("points", table.points[team]);
                result.addProperty("ground", 0);
                result.addProperty("total", table.points[team] + table.projects[team]);
                result.addProperty("result", table.points[team] + table.projects[team]);
                deal.add("t" + (team + 1), result);
            }
            deal.addProperty("isWin", table.points[0] + table.projects[0] >= table.points[1] + table.projects[1]);
            played.add("dealResult", deal);
        }
        push(server, table, "game-playCard", played);
    }

    /** The seat's cards of the led suit, or its whole hand when it has none or leads. */
    private static List<JsonObject> playable(Table table, int seat) {
        List<JsonObject> hand = table.hands.get(seat);
        if (table.trick.isEmpty()) {
            return hand;
        }
        String led = table.trick.get(0).get("suit").getAsString();
        List<JsonObject> follow = new ArrayList<>();
        for (JsonObject card : hand) {
            if (card.get("suit").getAsString().equals(led)) {
                follow.add(card);
            }
        }
        return follow.isEmpty() ? hand : follow;
    }

    /** The cards of a sequence project: the first run of that many cards of one suit in the hand, in sequence order. */
    private static JsonArray run(List<JsonObject> hand, int length) {
        for (String suit : SUITS) {
            JsonArray run = new JsonArray();
            for (char rank : "789TJQKA".toCharArray()) {
                if (!hand.contains(card(suit, String.valueOf(rank)))) {
                    run = new JsonArray();
                    continue;
                }
                run.add(card(suit, String.valueOf(rank)));
                if (run.size() == length) {
                    return run;
                }
            }
        }
        return null;
    }

    private static int rank(JsonObject card) {
        return String.join("", RANKS).indexOf(card.get("rank").getAsString());
    }

    private static JsonObject event(Table table, String action) {
        JsonObject event = new JsonObject();
        event.addProperty("eventsCount", ++table.eventsCount);
        event.addProperty("action", action);
        event.addProperty("onTurn", table.onTurn);
        return event;
    }

    private static JsonObject bidInfo(JsonObject publicCard) {
        JsonObject info = new JsonObject();
        info.addProperty("round", 1);
        info.add("publicCard", publicCard);
        JsonArray options = new JsonArray();
        // Listed in an order of the server's own, not in the order of the app's bid buttons.
        for (String type : new String[]{"pass", "ash", "sun", "hok"}) {
            JsonObject option = new JsonObject();
            option.addProperty("type", type);
            option.addProperty("isAvailable", true);
            options.add(option);
        }
        info.add("options", options);
        info.addProperty("lastBidBy", -1);
        return info;
    }

    /** The teams' totals: their tricks' points and their projects, as the deal result counts them. */
    private static JsonObject result(Table table) {
        JsonObject result = new JsonObject();
        result.addProperty("t1", table.points[0] + table.projects[0]);
        result.addProperty("t2", table.points[1] + table.projects[1]);
        return result;
    }

    private static JsonArray stake(long coins) {
        JsonObject currency = new JsonObject();
        currency.addProperty("type", "1");
        currency.addProperty("value", coins);
        currency.addProperty("packageId", "");
        JsonArray stake = new JsonArray();
        stake.add(currency);
        return stake;
    }

    private static JsonArray seats(int team) {
        JsonArray seats = new JsonArray();
        seats.add(team);
        seats.add(team + 2);
        return seats;
    }

    private static JsonArray cards(List<JsonObject> cards) {
        JsonArray array = new JsonArray();
        cards.forEach(array::add);
        return array;
    }

    private static JsonObject card(String suit, String rank) {
        JsonObject card = new JsonObject();
        card.addProperty("suit", suit);
        card.addProperty("rank", rank);
        return card;
    }

    static String channel(String userId) {
        return "private-user-" + userId;
    }
}
