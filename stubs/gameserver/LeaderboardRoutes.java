// Stands in for the game server's ranking routes (leaderboards/ranking/service/RankingService) and the club ranking
// (leaderboards/clubs/service/ClubRankingsService) and the league ranking (leaderboards/league/service/LeagueService),
// ranked from the users and clubs the stand-in keeps.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToLongFunction;

final class LeaderboardRoutes {
    static final int TOP = 50;
    /** Weekly fame-point rewards of club places 1 to 10. */
    static final int[] WEEK_REWARDS = {1000, 800, 600, 500, 400, 300, 250, 200, 150, 100};

    static void register(GameServer server) {
        server.userRoute("/ranking/loadExp", (request, user) -> users(request, user, u -> number(u, "score")));
        server.userRoute("/ranking/loadLikes", (request, user) -> users(request, user, u -> number(u, "likes")));
        server.userRoute("/ranking/loadVipRank", (request, user) -> users(request, user, u -> number(u, "vip")));
        server.userRoute("/ranking/loadGameTokens", (request, user) -> users(request, user, LeaderboardRoutes::tokens));
        server.userRoute("/clubs/ranking", LeaderboardRoutes::clubs);
        server.userRoute("/leaderboard/load", LeaderboardRoutes::league);
    }

    /** Top three rewards of a league, in diamonds. */
    static final int[] LEAGUE_REWARDS = {1000, 500, 250};
    static final int LEAGUE_PAGE = 20;
    /** League types: 1 diamond (best) to 5 bronze; 0 is not ranked. */
    static final int LEAGUE_TYPES = 5;

    /**
     * LeagueRequest{tab 1 current | 2 friends | 3 all, page} -> LeagueModel. Current: the users of the user's league by
     * score, paged, with the rewards; friends: the user and its friends (kept by SocialRoutes) by score; all: the top
     * three of each league.
     */
    private static JsonElement league(Request request, JsonObject user) {
        String tab = request.string("tab");
        int type = (int) number(user, "lT");
        JsonObject answer = GameServer.ok();
        answer.addProperty("tab", tab);
        answer.addProperty("lT", type);
        answer.addProperty("endDate", System.currentTimeMillis() / 1000 + 3 * 24 * 3600);
        JsonObject me = user.deepCopy();
        if ("3".equals(tab)) {
            JsonArray list = new JsonArray();
            for (int league = 1; league <= LEAGUE_TYPES; league++) {
                JsonArray top = leagueUsers(request, league, 1, 3, me);
                JsonObject group = new JsonObject();
                group.addProperty("lT", league);
                group.add("leaderboard", top);
                list.add(group);
            }
            answer.add("leaderboardList", list);
        } else if ("2".equals(tab)) {
            List<JsonObject> sorted = new ArrayList<>(List.of(me));
            for (JsonElement friend : SocialRoutes.users(request, user, "2", "").getAsJsonObject().getAsJsonArray("users")) {
                sorted.add(friend.getAsJsonObject());
            }
            sorted.sort(Comparator.comparingLong((JsonObject u) -> number(u, "score")).reversed());
            JsonArray friends = new JsonArray();
            for (int i = 0; i < sorted.size(); i++) {
                sorted.get(i).addProperty("rank", i + 1);
                friends.add(sorted.get(i));
            }
            answer.add("leaderboard", friends);
        } else if ("1".equals(tab)) {
            long count = request.state.users.values().stream().filter(u -> number(u, "lT") == type).count();
            int maxPage = (int) Math.max(1, (count + LEAGUE_PAGE - 1) / LEAGUE_PAGE);
            String pageText = request.string("page");
            int page = pageText == null ? 1 : Math.max(1, Math.min(Integer.parseInt(pageText), maxPage));
            answer.add("leaderboard", leagueUsers(request, type, page, LEAGUE_PAGE, me));
            JsonArray rewards = new JsonArray();
            for (int i = 0; i < LEAGUE_REWARDS.length; i++) {
                JsonObject reward = new JsonObject();
                reward.addProperty("rank", i + 1);
                reward.addProperty("value", LEAGUE_REWARDS[i]);
                reward.addProperty("type", "1");
                rewards.add(reward);
            }
            answer.add("rewards", rewards);
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("page", page);
            pageInfo.addProperty("maxPage", maxPage);
            answer.add("pageInfo", pageInfo);
        } else {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such tab");
        }
        answer.add("user", me);
        return answer;
    }

    /** One page of the users of a league by score, each with its rank; me gets its rank when it is of that league. */
    private static JsonArray leagueUsers(Request request, int league, int page, int size, JsonObject me) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject u : request.state.users.values()) {
            if (number(u, "lT") == league) {
                sorted.add(u);
            }
        }
        sorted.sort(Comparator.comparingLong((JsonObject u) -> number(u, "score")).reversed());
        JsonArray users = new JsonArray();
        for (int i = 0; i < sorted.size(); i++) {
            if (sorted.get(i).get("uId").equals(me.get("uId"))) {
                me.addProperty("rank", i + 1);
            }
            if (i >= (page - 1) * size && i < page * size) {
                JsonObject ranked = sorted.get(i).deepCopy();
                ranked.addProperty("rank", i + 1);
                users.add(ranked);
            }
        }
        return users;
    }

    /** () -> RankingModel{leaderboard, myInfo}: users by the given value, highest first, each with its rank and the value as its score. */
    private static JsonElement users(Request request, JsonObject user, ToLongFunction<JsonObject> value) {
        List<JsonObject> sorted = new ArrayList<>(request.state.users.values());
        sorted.sort(Comparator.comparingLong(value).reversed());
        JsonArray leaderboard = new JsonArray();
        JsonObject myInfo = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject ranked = sorted.get(i).deepCopy();
            ranked.addProperty("rank", i + 1);
            ranked.addProperty("score", value.applyAsLong(sorted.get(i)));
            if (i < TOP) {
                leaderboard.add(ranked);
            }
            if (sorted.get(i) == user) {
                myInfo = ranked;
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("leaderboard", leaderboard);
        answer.add("myInfo", myInfo);
        return answer;
    }

    /**
     * ClubRankingRequest{tab 1 weekly | 2 all-time, page} -> ClubRankingModel: clubs by fame points. The weekly tab
     * carries the rewards of places 1 to 10, the all-time tab the page info.
     */
    private static JsonElement clubs(Request request, JsonObject user) {
        String tab = request.string("tab");
        if (!"1".equals(tab) && !"2".equals(tab)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such tab");
        }
        List<ClubRoutes.ClubData> sorted = new ArrayList<>(ClubRoutes.clubs(request.state).values());
        sorted.sort(Comparator.comparingInt((ClubRoutes.ClubData data) -> data.famePoints).reversed());
        int maxPage = Math.max(1, (sorted.size() + TOP - 1) / TOP);
        String pageText = request.string("page");
        int page = "2".equals(tab) && pageText != null ? Math.max(1, Math.min(Integer.parseInt(pageText), maxPage)) : 1;
        ClubRoutes.ClubData own = ClubRoutes.own(request.state, user);
        JsonArray leaderboard = new JsonArray();
        JsonObject myInfo = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject ranked = sorted.get(i).club.deepCopy();
            ranked.addProperty("rank", i + 1);
            ranked.addProperty("score", sorted.get(i).famePoints);
            if (i >= (page - 1) * TOP && i < page * TOP) {
                leaderboard.add(ranked);
            }
            if (sorted.get(i) == own) {
                myInfo = ranked;
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("leaderboard", leaderboard);
        answer.add("myInfo", myInfo);
        if ("1".equals(tab)) {
            JsonArray rewards = new JsonArray();
            for (int i = 0; i < WEEK_REWARDS.length; i++) {
                JsonObject reward = new JsonObject();
                reward.addProperty("position", i + 1);
                reward.addProperty("reward", WEEK_REWARDS[i]);
                rewards.add(reward);
            }
            answer.add("weeklyRewards", rewards);
        } else {
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("page", page);
            pageInfo.addProperty("maxPage", maxPage);
            answer.add("pageInfo", pageInfo);
        }
        return answer;
    }

    private static long number(JsonObject user, String field) {
        return user.has(field) && !user.get(field).isJsonNull() ? user.get(field).getAsLong() : 0;
    }

    /** The user's game tokens (currency "7"). */
    private static long tokens(JsonObject user) {
        for (JsonElement currency : user.getAsJsonArray("cur")) {
            if (currency.getAsJsonObject().get("type").getAsString().equals("7")) {
                return currency.getAsJsonObject().get("value").getAsLong();
            }
        }
        return 0;
    }
}
