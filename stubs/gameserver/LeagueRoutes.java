// Stands in for the game server's weekly tournament routes (tournament/service/TournamentService): the league list,
// league info, registration, the lobby and the reward claim.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class LeagueRoutes {
    /** One weekly league: its state code ("1" incoming .. "6" forbidden), entry bet and the users registered. */
    static final class LeagueData {
        int id;
        String name;
        String state = "1";
        int timeLeft = 3600;
        /** Currency code and amount of the entry bet; amount 0 is free. */
        String betType = "1";
        long betValue;
        boolean askPersonalInfo;
        final Set<String> participants = new LinkedHashSet<>();
        /** Users with a reward still to claim. */
        final Set<String> winners = new LinkedHashSet<>();
    }

    private static final Map<State, Map<Integer, LeagueData>> LEAGUES = new WeakHashMap<>();

    /** The leagues of a stand-in: a free one, a paid one and one that asks for personal data. */
    static Map<Integer, LeagueData> leagues(State state) {
        return LEAGUES.computeIfAbsent(state, s -> {
            Map<Integer, LeagueData> leagues = new LinkedHashMap<>();
            add(leagues, "Free", 0, false);
            add(leagues, "Gold", 100, false);
            add(leagues, "Special", 0, true);
            return leagues;
        });
    }

    private static void add(Map<Integer, LeagueData> leagues, String name, long bet, boolean ask) {
        LeagueData data = new LeagueData();
        data.id = leagues.size() + 1;
        data.name = name;
        data.betValue = bet;
        data.askPersonalInfo = ask;
        leagues.put(data.id, data);
    }

    static void register(GameServer server) {
        server.userRoute("/league/load", LeagueRoutes::load);
        server.userRoute("/league/loadLeagueInfo", (request, user) -> {
            LeagueData data = league(request);
            return data == null ? GameServer.fail(GameServer.TOAST_NEGATIVE, "No such league") : info(request, user, data);
        });
        server.userRoute("/league/joinLeague", LeagueRoutes::join);
        server.userRoute("/league/loadActiveLeague", LeagueRoutes::lobby);
        server.userRoute("/league/claimReward", (request, user) -> {
            LeagueData data = league(request);
            return data != null && data.winners.remove(request.userId()) ? GameServer.ok()
                    : GameServer.fail(GameServer.TOAST_NEGATIVE, "No reward to claim");
        });
    }

    static LeagueData league(Request request) {
        String id = request.string("leagueId");
        return id == null ? null : leagues(request.state).get(Integer.parseInt(id));
    }

    /** () -> TournamentsModel{leagues}. */
    private static JsonElement load(Request request, JsonObject user) {
        JsonArray leagues = new JsonArray();
        for (LeagueData data : leagues(request.state).values()) {
            JsonObject league = new JsonObject();
            league.addProperty("leagueId", data.id);
            league.addProperty("state", data.state);
            league.addProperty("timeLeft", data.timeLeft);
            league.addProperty("isInLeague", data.participants.contains(request.userId()));
            league.addProperty("canRegisterAfterStart", false);
            league.addProperty("spectators", true);
            leagues.add(league);
        }
        JsonObject answer = GameServer.ok();
        answer.add("leagues", leagues);
        return answer;
    }

    /** TournamentInfoModel{league, cur}. */
    private static JsonObject info(Request request, JsonObject user, LeagueData data) {
        JsonObject league = new JsonObject();
        league.addProperty("leagueId", data.id);
        league.addProperty("name", data.name);
        league.addProperty("startDate", "");
        league.addProperty("endDate", "");
        JsonObject bet = new JsonObject();
        bet.addProperty("type", data.betType);
        bet.addProperty("value", data.betValue);
        bet.addProperty("packageId", "");
        league.add("bet", bet);
        league.addProperty("rules", "");
        league.addProperty("state", data.state);
        league.addProperty("isInLeague", data.participants.contains(request.userId()));
        league.addProperty("timeLeft", data.timeLeft);
        league.add("rewards", new JsonArray());
        league.addProperty("sessionStart", "");
        league.addProperty("sessionEnd", "");
        league.addProperty("rewardsImg", "");
        league.addProperty("isLockedForThisSeries", false);
        league.addProperty("shouldAskForPersonalInfo", data.askPersonalInfo);
        league.addProperty("canRegisterAfterStart", false);
        JsonObject answer = GameServer.ok();
        answer.add("league", league);
        answer.add("cur", user.get("cur"));
        return answer;
    }

    /**
     * InfoRequest{leagueId} or InfoUserDataRequest{leagueId, userInfo{name, email, phone}} -> TournamentInfoModel.
     * Registration is open while the league is incoming; the bet is taken from the user's balance.
     */
    private static JsonElement join(Request request, JsonObject user) {
        LeagueData data = league(request);
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such league");
        }
        if (!"1".equals(data.state)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Registration is closed");
        }
        if (data.participants.contains(request.userId())) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Already registered");
        }
        JsonObject userInfo = request.object("userInfo");
        if (data.askPersonalInfo && (userInfo == null || !userInfo.has("name"))) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Your details are needed");
        }
        if (data.betValue > 0 && StoreRoutes.balance(user, data.betType) < data.betValue) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not enough balance");
        }
        if (data.betValue > 0) {
            StoreRoutes.add(user, data.betType, -data.betValue);
        }
        data.participants.add(request.userId());
        return info(request, user, data);
    }

    /** LobbyRequest{leagueId} -> LobbyModel{league}: the participants ranked by points. */
    private static JsonElement lobby(Request request, JsonObject user) {
        LeagueData data = league(request);
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such league");
        }
        List<JsonObject> players = new ArrayList<>();
        for (String id : data.participants) {
            if (request.state.users.containsKey(id)) {
                players.add(request.state.users.get(id));
            }
        }
        players.sort((a, b) -> Long.compare(b.get("pts").getAsLong(), a.get("pts").getAsLong()));
        JsonArray rankings = new JsonArray();
        JsonObject me = null;
        for (int i = 0; i < players.size(); i++) {
            JsonObject ranked = players.get(i).deepCopy();
            ranked.addProperty("rank", i + 1);
            rankings.add(ranked);
            if (players.get(i) == user) {
                me = ranked;
            }
        }
        JsonObject league = new JsonObject();
        league.addProperty("leagueId", data.id);
        league.addProperty("name", data.name);
        league.addProperty("state", data.state);
        league.addProperty("timeLeft", data.timeLeft);
        league.add("rankings", rankings);
        league.add("myPosition", me);
        league.addProperty("participantsAmount", players.size());
        league.addProperty("isInLeague", me != null);
        JsonObject answer = GameServer.ok();
        answer.add("league", league);
        return answer;
    }
}
