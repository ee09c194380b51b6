// Stands in for the game server's blitz tournament routes (tournament/service/TournamentService loadTournament,
// leaveTournament) and the events pushed on private-tournament-<tId>.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.HashMap;

final class TournamentRoutes {
    static final int MAX_PLAYERS = 8;
    static final int LEAVE_PENALTY = 50;
    static final int REWARD_1 = 1000;
    static final int REWARD_2 = 500;

    /** A bots tournament of one user: the players so far (the user first, then bots). */
    static final class Tournament {
        String id;
        final List<JsonObject> players = new ArrayList<>();
    }

    /** Open tournaments by user id, per stand-in. */
    private static final Map<State, Map<String, Tournament>> OPEN = new WeakHashMap<>();

    private static Map<String, Tournament> open(State state) {
        return OPEN.computeIfAbsent(state, s -> new HashMap<>());
    }

    static void register(GameServer server) {
        server.userRoute("/tournament/load", (request, user) -> load(server, request, user));
        server.userRoute("/tournament/leave", (request, user) -> {
            Tournament tournament = open(request.state).remove(request.userId());
            if (tournament == null) {
                return GameServer.fail(GameServer.TOAST_NEGATIVE, "You are not in a tournament");
            }
            user.addProperty("chp", Math.max(0, user.get("chp").getAsLong() - LEAVE_PENALTY));
            return GameServer.ok();
        });
    }

    /**
     * () or RoomRequest{type} (a blitz room) -> BlitzModel of that room type for the user's bots tournament, opened on
     * the first call. Every later call seats one more bot
     * and pushes t-searchUpdate (the waiting info) on private-tournament-<tId>; the eighth player fills the bracket
     * and t-lobbyUpdate (round 1) is pushed instead.
     */
    static JsonElement load(GameServer server, Request request, JsonObject user) {
        Tournament tournament = open(request.state).get(request.userId());
        if (tournament == null) {
            tournament = new Tournament();
            tournament.id = "t" + request.userId();
            tournament.players.add(user);
            open(request.state).put(request.userId(), tournament);
        } else if (tournament.players.size() < MAX_PLAYERS) {
            JsonObject bot = new JsonObject();
            bot.addProperty("uId", "bot" + tournament.players.size());
            bot.addProperty("unm", "Bot " + tournament.players.size());
            bot.addProperty("lvl", 1);
            tournament.players.add(bot);
            String channel = "private-tournament-" + tournament.id;
            if (tournament.players.size() < MAX_PLAYERS) {
                server.push(channel, "t-searchUpdate", waiting(tournament));
            } else {
                server.push(channel, "t-lobbyUpdate", lobby(tournament));
            }
        }
        JsonObject answer = tournament.players.size() < MAX_PLAYERS ? waiting(tournament) : lobby(tournament);
        answer.addProperty("success", true);
        answer.addProperty("roomType", request.string("type") == null ? "1" : request.string("type"));
        answer.addProperty("playersCount", tournament.players.size());
        answer.addProperty("maxCount", MAX_PLAYERS);
        return answer;
    }

    /**
     * Ends the user's tournament with the final won by the user's pair (the user and the next player): t-lobbyUpdate
     * names them the winners, and each gets the prize the app shows a final's winner (half the reward).
     */
    static void finalWon(GameServer server, String userId) {
        Tournament tournament = open(server.state).remove(userId);
        JsonObject lobby = lobby(tournament);
        JsonArray winners = new JsonArray();
        for (JsonObject player : tournament.players.subList(0, Math.min(2, tournament.players.size()))) {
            winners.add(player.get("uId"));
            if (player.has("chp")) {
                player.addProperty("chp", player.get("chp").getAsLong() + REWARD_1 / 2);
            }
        }
        lobby.add("winners", winners);
        server.push("private-tournament-" + tournament.id, "t-lobbyUpdate", lobby);
    }

    /** TournamentWaitingInfo{tId, playersCount, maxCount, leavePenalty, reward, reward2}. */
    private static JsonObject waiting(Tournament tournament) {
        JsonObject info = new JsonObject();
        info.addProperty("tId", tournament.id);
        info.addProperty("playersCount", tournament.players.size());
        info.addProperty("maxCount", MAX_PLAYERS);
        info.addProperty("leavePenalty", LEAVE_PENALTY);
        info.addProperty("reward", REWARD_1);
        info.addProperty("reward2", REWARD_2);
        return info;
    }

    /** TournamentLobbyModel{tId, roomType, leavePenalty, reward, reward2, r1}: round 1 pairs the players two by two. */
    private static JsonObject lobby(Tournament tournament) {
        JsonObject lobby = new JsonObject();
        lobby.addProperty("tId", tournament.id);
        lobby.addProperty("roomType", "1");
        lobby.addProperty("leavePenalty", LEAVE_PENALTY);
        lobby.addProperty("reward", REWARD_1);
        lobby.addProperty("reward2", REWARD_2);
        JsonArray round1 = new JsonArray();
        for (int i = 0; i + 3 < tournament.players.size(); i += 4) {
            JsonObject players = new JsonObject();
            players.add("t1", pair(tournament.players.get(i), tournament.players.get(i + 1)));
            players.add("t2", pair(tournament.players.get(i + 2), tournament.players.get(i + 3)));
            JsonObject game = new JsonObject();
            game.add("players", players);
            round1.add(game);
        }
        lobby.add("r1", round1);
        return lobby;
    }

    private static JsonArray pair(JsonObject first, JsonObject second) {
        JsonArray team = new JsonArray();
        team.add(first);
        team.add(second);
        return team;
    }
}
