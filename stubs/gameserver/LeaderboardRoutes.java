// Stands in for the game server's ranking routes (leaderboards/ranking/service/RankingService) and the club ranking
// (leaderboards/clubs/service/ClubRankingsService), ranked from the users and clubs the stand-in keeps.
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
    }

    /** () -> RankingModel{leaderboard, myInfo}: users by the given value, highest first, each with its rank. */
    private static JsonElement users(Request request, JsonObject user, ToLongFunction<JsonObject> value) {
        List<JsonObject> sorted = new ArrayList<>(request.state.users.values());
        sorted.sort(Comparator.comparingLong(value).reversed());
        JsonArray leaderboard = new JsonArray();
        JsonObject myInfo = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject ranked = sorted.get(i).deepCopy();
            ranked.addProperty("rank", i + 1);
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
