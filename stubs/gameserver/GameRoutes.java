// Stands in for the game servers' table: a bots table per user, dealt by start(server, userId), then /game/split,
// /game/bid, /game/playCard (the game-* events on private-user-<id>), and /room/leave, /game/sawa, /game/commend,
// /game/reconnect, /emote/send. Plain bots fill seats 1 to 3; a trick goes to the highest card of the led suit, each
// trick scores 1 point for its team, and no real scoring rules are applied.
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

public final class GameRoutes {
    static final String[] SUITS = {"d", "c", "h", "s"};
    static final String[] RANKS = {"7", "8", "9", "J", "Q", "K", "T", "A"};
    /** Running tables by user id, per stand-in. */
    private static final Map<GameServer, Map<String, Table>> TABLES = new WeakHashMap<>();

    private GameRoutes() {
    }

    /** One bots table: seat 0 is the user, seats 1 to 3 are bots; teams are "1" (seats 0, 2) and "2" (seats 1, 3). */
    static final class Table {
        final String roomId;
        final JsonArray players = new JsonArray();
        final List<List<JsonObject>> hands = new ArrayList<>();
        final List<JsonObject> trick = new ArrayList<>();
        final int[] points = new int[2];
        int onTurn;
        int eventsCount;
        int tricks;
        String bid;

        Table(String roomId) {
            this.roomId = roomId;
        }
    }

    static void register(GameServer server) {
        server.userRoute("/game/split", (request, user) -> split(server, request));
        server.userRoute("/game/bid", (request, user) -> bid(server, request));
        server.userRoute("/game/playCard", (request, user) -> playCard(server, request));
        server.userRoute("/game/sawa", (request, user) -> table(server, request.userId()) == null ? notInGame() : GameServer.ok());
        server.userRoute("/game/commend", (request, user) -> table(server, request.userId()) == null ? notInGame() : GameServer.ok());
        server.userRoute("/game/reconnect", (request, user) -> notInGame());
        server.userRoute("/room/leave", (request, user) -> tables(server).remove(request.userId()) == null ? notInGame() : GameServer.ok());
        server.userRoute("/emote/send", (request, user) -> {
            JsonObject answer = GameServer.ok();
            answer.add("user", user);
            return answer;
        });
    }

    private static synchronized Map<String, Table> tables(GameServer server) {
        return TABLES.computeIfAbsent(server, key -> new ConcurrentHashMap<>());
    }

    private static Table table(GameServer server, String userId) {
        return userId == null ? null : tables(server).get(userId);
    }

    private static JsonObject notInGame() {
        return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not in a game");
    }

    /** Seats the user with three bots, shuffles and deals 8 cards each, and pushes game-start (the user splits). */
    public static void start(GameServer server, String userId) {
        JsonObject user = server.state.users.get(userId);
        Table table = new Table("room-" + userId);
        List<JsonObject> deck = new ArrayList<>();
        for (String suit : SUITS) {
            for (String rank : RANKS) {
                deck.add(card(suit, rank));
            }
        }
        Collections.shuffle(deck);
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
        start.addProperty("roomType", "1");
        start.addProperty("turnTime", 15);
        start.addProperty("nextDealTime", 5);
        start.add("emotes", new JsonArray());
        start.add("phrases", new JsonArray());
        server.push(channel(userId), "game-start", start);
    }

    /** CardSplit{splitCard} -> SuccessModel; pushes game-split with the first 5 cards and the round-1 bid options. */
    private static JsonElement split(GameServer server, Request request) {
        Table table = table(server, request.userId());
        if (table == null || table.bid != null) {
            return notInGame();
        }
        JsonObject split = event(table, "2");
        split.add("cards", cards(table.hands.get(0).subList(0, 5)));
        split.add("bidInfo", bidInfo(table.hands.get(3).get(0)));
        split.addProperty("splitCard", request.body.has("splitCard") ? request.body.get("splitCard").getAsInt() : 0);
        server.push(channel(request.userId()), "game-split", split);
        return GameServer.ok();
    }

    /** BidTrumpRequest{bid, suit} -> SuccessModel; a pass lets bot 1 buy Sun. Pushes game-bidEnd with the full hand. */
    private static JsonElement bid(GameServer server, Request request) {
        Table table = table(server, request.userId());
        String bid = request.string("bid");
        if (table == null || table.bid != null || bid == null) {
            return table == null ? notInGame() : GameServer.fail(GameServer.TOAST_NEGATIVE, "No bid to make");
        }
        int bidder = bid.equals("pass") ? 1 : 0;
        table.bid = bidder == 0 ? bid : "sun";
        JsonObject info = new JsonObject();
        info.addProperty("round", 1);
        info.addProperty("selectedBid", table.bid);
        info.addProperty("selectedBidBy", bidder);
        JsonObject end = event(table, "3");
        end.add("bidInfo", info);
        end.add("cards", cards(table.hands.get(0)));
        end.add("cardsCanPlay", cards(playable(table, 0)));
        server.push(channel(request.userId()), "game-bidEnd", end);
        return GameServer.ok();
    }

    /** PlayCardRequest{card} -> SuccessModel; the user's card, then the bots' until the user's turn or the game's end. */
    private static JsonElement playCard(GameServer server, Request request) {
        Table table = table(server, request.userId());
        JsonObject card = request.object("card");
        if (table == null || table.bid == null) {
            return notInGame();
        }
        if (table.onTurn != 0 || card == null || !playable(table, 0).contains(card)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "This card can't be played");
        }
        play(server, request.userId(), table, card);
        while (table.onTurn != 0 && table.tricks < 8) {
            play(server, request.userId(), table, playable(table, table.onTurn).get(0));
        }
        if (table.tricks == 8) {
            tables(server).remove(request.userId());
            int winner = table.points[0] >= table.points[1] ? 0 : 1;
            JsonObject end = new JsonObject();
            end.addProperty("eventsCount", ++table.eventsCount);
            end.addProperty("winnerTeam", String.valueOf(winner + 1));
            end.addProperty("winnerResult", table.points[winner]);
            end.addProperty("looserResult", table.points[1 - winner]);
            end.add("winners", seats(winner));
            end.add("losers", seats(1 - winner));
            server.push(channel(request.userId()), "game-end", end);
        }
        return GameServer.ok();
    }

    /** Plays one card of the seat on turn and pushes game-playCard; the fourth card decides the trick. */
    private static void play(GameServer server, String userId, Table table, JsonObject card) {
        int seat = table.onTurn;
        table.hands.get(seat).remove(card);
        table.trick.add(card);
        JsonObject played = event(table, "3");
        played.add("playedCard", card);
        played.addProperty("playedBy", seat);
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
        } else {
            table.onTurn = (seat + 1) % 4;
        }
        played.addProperty("onTurn", table.onTurn);
        played.add("cardsCanPlay", cards(table.onTurn == 0 ? playable(table, 0) : Collections.<JsonObject>emptyList()));
        server.push(channel(userId), "game-playCard", played);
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
        for (String type : new String[]{"hok", "sun", "ash", "pass"}) {
            JsonObject option = new JsonObject();
            option.addProperty("type", type);
            option.addProperty("isAvailable", true);
            options.add(option);
        }
        info.add("options", options);
        info.addProperty("lastBidBy", -1);
        return info;
    }

    private static JsonObject result(Table table) {
        JsonObject result = new JsonObject();
        result.addProperty("t1", table.points[0]);
        result.addProperty("t2", table.points[1]);
        return result;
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
