// Stands in for the game server's home routes (home/service/HomeService) and the public room search
// (game/service/GameService searchForRoom, cancelSearch).
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class HomeRoutes {
    /** Room types "1".."4" (bots, beginners, advanced, professionals): bet, reward, level needed. */
    static final int[][] ROOMS = {{0, 0, 0}, {100, 190, 1}, {500, 950, 5}, {2000, 3800, 10}};

    static void register(GameServer server) {
        server.userRoute("/home/load", (request, user) -> load(server, request, user));
        server.userRoute("/home/clickBanner", (request, user) -> request.body.has("bannerId") ? GameServer.ok()
                : GameServer.fail(GameServer.TOAST_NEGATIVE, "No banner"));
        server.userRoute("/user/takeReward", (request, user) -> takeReward(server, request, user));
        server.userRoute("/user/saveUserData", HomeRoutes::saveUserData);
        server.userRoute("/clubs/claimDuelReward", HomeRoutes::claimDuelReward);
        server.userRoute("/user/loadGameHistory", (request, user) -> {
            JsonObject answer = GameServer.ok();
            answer.add("history", user.has("history") ? user.get("history").deepCopy() : new JsonArray());
            return answer;
        });
        // Blitz rooms ("6", "7") answer with the blitz model, the others start a search.
        server.userRoute("/room/search", (request, user) -> "6".equals(request.string("type")) || "7".equals(request.string("type"))
                ? TournamentRoutes.load(server, request, user) : GameRoutes.searched(server, request, search(request, user)));
        server.userRoute("/room/cancelSearch", (request, user) -> stopSearching(request.state, request.userId()) ? GameServer.ok()
                : GameServer.fail(GameServer.TOAST_NEGATIVE, "Not searching"));
    }

    /** Users searching for a public room, per stand-in. */
    private static final Map<State, Set<String>> SEARCHING = new WeakHashMap<>();
    /** The daily reward takeReward adds, once a day. */
    static final int DAILY_CHIPS = 500;

    private static synchronized Set<String> searching(Request request) {
        return SEARCHING.computeIfAbsent(request.state, state -> new HashSet<>());
    }

    /** Ends the user's search (a table found or the search cancelled); false when the user was not searching. */
    static synchronized boolean stopSearching(State state, String userId) {
        Set<String> users = SEARCHING.get(state);
        return users != null && users.remove(userId);
    }

    /**
     * RoomRequest{type, leagueId} -> SearchingModel{waitTime}; the room must be open to the user's chips and level, a
     * league's game ("8") to its registered players.
     */
    private static JsonElement search(Request request, JsonObject user) {
        String type = request.string("type");
        if ("8".equals(type)) {
            LeagueRoutes.LeagueData league = LeagueRoutes.league(request);
            if (league == null || !league.participants.contains(request.userId())) {
                return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not registered in this league");
            }
            JsonObject answer = GameServer.ok();
            // Bots fill a league's table at once.
            answer.addProperty("waitTime", 0);
            return answer;
        }
        int index = type == null ? -1 : Integer.parseInt(type) - 1;
        if (index < 0 || index >= ROOMS.length) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such room");
        }
        if (user.get("chp").getAsLong() < ROOMS[index][0] || user.get("lvl").getAsInt() < ROOMS[index][2]) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The room is locked");
        }
        searching(request).add(request.userId());
        JsonObject answer = GameServer.ok();
        // Bots fill a table at once; the other rooms wait for players.
        answer.addProperty("waitTime", index == 0 ? 0 : 10 * searching(request).size() + 5);
        return answer;
    }

    /** () -> HomeModel: the daily chips are added once a day ("rwdDay" on the user). */
    private static JsonElement takeReward(GameServer server, Request request, JsonObject user) {
        long day = System.currentTimeMillis() / 86_400_000L;
        if (rewardTaken(user, day)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The reward is already taken");
        }
        user.addProperty("rwdStreak", streak(user, day - 1) + 1);
        user.addProperty("rwdDay", day);
        user.addProperty("chp", user.get("chp").getAsLong() + DAILY_CHIPS);
        return load(server, request, user);
    }

    /** Days of the week taken in a row up to yesterday (0 when yesterday's was missed or a week is full). */
    private static int streak(JsonObject user, long yesterday) {
        return rewardTaken(user, yesterday) ? user.get("rwdStreak").getAsInt() % 7 : 0;
    }

    private static boolean rewardTaken(JsonObject user, long day) {
        return user.has("rwdDay") && user.get("rwdDay").getAsLong() == day;
    }

    /** () -> DuelRewardModel{user}: the club duel reward ("duelReward" on the user, chips) is paid once. */
    private static JsonElement claimDuelReward(Request request, JsonObject user) {
        long reward = user.has("duelReward") ? user.get("duelReward").getAsLong() : 0;
        if (reward <= 0) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No duel reward to claim");
        }
        user.remove("duelReward");
        user.addProperty("chp", user.get("chp").getAsLong() + reward);
        JsonObject answer = GameServer.ok();
        answer.add("user", user.deepCopy());
        return answer;
    }

    /** CollectUserDataRequest{name, phone, email, leagueId} -> BaseModel; kept on the user. */
    private static JsonElement saveUserData(Request request, JsonObject user) {
        String name = request.string("name");
        String phone = request.string("phone");
        String email = request.string("email");
        if (name == null || name.isBlank() || phone == null || phone.isBlank() || email == null || !email.contains("@")) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Name, phone and mail are needed");
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("phone", phone);
        data.addProperty("email", email);
        data.add("leagueId", request.body.get("leagueId"));
        user.add("userData", data);
        return GameServer.ok();
    }

    /**
     * HomeRequest{paymentProvider, version} -> HomeModel of the logged-in user; rooms unlocked by chips and level; the
     * popups that apply: daily reward not taken today, level or league type changed since the last load ("seenLvl",
     * "seenLT"), league rewards to claim (and the personal data a league asks for), an unclaimed duel reward, a ban
     * ("banUntil", ms) and the running table to reconnect to (the user's "rId"); the unseen notifications are counted.
     */
    private static JsonElement load(GameServer server, Request request, JsonObject user) {
        long chips = user.get("chp").getAsLong();
        int level = user.get("lvl").getAsInt();
        JsonArray rooms = new JsonArray();
        // The weekly tournaments' entry comes first (after the VIP tables as the carousel turns).
        rooms.add(room("8", new int[]{0, 0, 0}, true, false, false));
        int defaultRoom = 0;
        for (int i = 0; i < ROOMS.length; i++) {
            JsonObject room = room(String.valueOf(i + 1), ROOMS[i], chips >= ROOMS[i][0], level < ROOMS[i][2], false);
            rooms.add(room);
            defaultRoom = room.get("canJoin").getAsBoolean() ? i + 1 : defaultRoom;
        }
        JsonArray onlineUsers = new JsonArray();
        request.state.sessions.values().stream().distinct().filter(id -> !id.equals(request.userId()))
                .forEach(id -> onlineUsers.add(request.state.users.get(id).deepCopy()));
        JsonObject chat = new JsonObject();
        chat.addProperty("count", 0);
        chat.addProperty("tab", 0);
        chat.addProperty("hasGlobal", true);
        chat.addProperty("mutedUntil", 0);
        chat.addProperty("minGlobalLvl", 1);
        JsonObject notifications = SocialRoutes.unread(request, request.userId());
        JsonObject banners = new JsonObject();
        banners.addProperty("switchInterval", 5);
        banners.add("banners", new JsonArray());
        JsonObject rate = new JsonObject();
        rate.addProperty("canRate", false);
        rate.addProperty("forcePopup", false);

        JsonObject home = GameServer.ok();
        home.add("user", user.deepCopy());
        // The picture address templates ("%@" is a picture's name), served by the stand-in.
        home.addProperty("assetUrl", server.baseUrl() + GameServer.IMAGES + "%@");
        home.addProperty("fbImageUrl", server.baseUrl() + GameServer.IMAGES + "%@");
        popups(server, request, user, home);
        home.addProperty("online", onlineUsers.size() + 1);
        home.add("rooms", rooms);
        home.add("vipLobby", room("5", new int[]{0, 0, 0}, true, false, user.get("vip").getAsInt() == 0));
        home.addProperty("defaultRoom", defaultRoom);
        home.add("chat", chat);
        home.add("notifications", notifications);
        home.add("bannersInfo", banners);
        home.add("appRate", rate);
        home.addProperty("askPushPermissions", false);
        // The tracker events queued on the user ("trackerEvents") that the app has not reported as sent yet.
        JsonArray trackerEvents = new JsonArray();
        JsonArray sent = user.has("sentTrackerEvents") ? user.getAsJsonArray("sentTrackerEvents") : new JsonArray();
        if (user.has("trackerEvents")) {
            user.getAsJsonArray("trackerEvents").forEach(e -> {
                if (!sent.contains(e.getAsJsonObject().get("eventId"))) trackerEvents.add(e);
            });
        }
        home.add("trackerEvents", trackerEvents);
        home.addProperty("leagueBadgeCount", 0);
        home.add("onlineUsers", onlineUsers);
        home.add("saf", request.state.config.get("saf"));
        return home;
    }

    private static void popups(GameServer server, Request request, JsonObject user, JsonObject home) {
        long now = System.currentTimeMillis();
        boolean canClaim = !rewardTaken(user, now / 86_400_000L);
        JsonObject daily = new JsonObject();
        daily.addProperty("canClaim", canClaim);
        daily.addProperty("chips", DAILY_CHIPS);
        daily.addProperty("availableIn", canClaim ? 0 : (86_400_000L - now % 86_400_000L) / 1000);
        home.add("dailyReward", daily);
        if (canClaim) {
            // The week of consecutive days: those taken, then today's.
            int streak = streak(user, now / 86_400_000L - 1);
            JsonArray items = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("canClaim", i == streak);
                item.addProperty("isClaimed", i < streak);
                item.addProperty("type", "1");
                item.addProperty("amount", DAILY_CHIPS);
                items.add(item);
            }
            JsonObject consecutive = new JsonObject();
            consecutive.addProperty("forcePopup", true);
            consecutive.add("rewards", items);
            home.add("dailyRewardC", consecutive);
        }
        int level = user.get("lvl").getAsInt();
        if (user.has("seenLvl") && user.get("seenLvl").getAsInt() < level) {
            JsonObject levelUp = new JsonObject();
            levelUp.addProperty("coins", 0);
            levelUp.addProperty("lvl", level);
            levelUp.addProperty("vipDays", 0);
            home.add("levelUp", levelUp);
        }
        user.addProperty("seenLvl", level);
        int leagueType = user.get("lT").getAsInt();
        if (user.has("seenLT") && user.get("seenLT").getAsInt() != leagueType) {
            JsonObject result = new JsonObject();
            result.add("rank", user.get("rank"));
            result.add("lT", user.get("seenLT"));
            result.addProperty("newLT", leagueType);
            result.add("reward", new JsonArray());
            home.add("leaderboardPopup", result);
        }
        user.addProperty("seenLT", leagueType);
        for (LeagueRoutes.LeagueData league : LeagueRoutes.leagues(request.state).values()) {
            if (league.winners.contains(request.userId())) {
                JsonObject reward = new JsonObject();
                reward.addProperty("leagueId", league.id);
                reward.addProperty("leagueName", league.name);
                reward.addProperty("position", 1);
                reward.add("reward", new JsonArray());
                home.add("leagueReward", reward);
                boolean saved = user.has("userData") && user.getAsJsonObject("userData").get("leagueId").getAsInt() == league.id;
                if (league.askPersonalInfo && !saved) {
                    home.add("requestUserData", reward);
                }
            }
        }
        if (user.has("duelReward")) {
            JsonObject duel = new JsonObject();
            duel.add("ownClub", duelClub(user.has("cId") ? user.get("cId").getAsInt() : 0, 1));
            duel.add("enemyClub", duelClub(0, 0));
            duel.addProperty("type", "1");
            duel.addProperty("state", "2");
            duel.addProperty("timeLeft", 0);
            duel.add("userReward", user.get("duelReward"));
            duel.addProperty("ownScore", 1);
            home.add("duel", duel);
        }
        if (user.has("banUntil") && user.get("banUntil").getAsLong() > now) {
            JsonObject ban = new JsonObject();
            ban.addProperty("timeLeft", (user.get("banUntil").getAsLong() - now) / 1000);
            home.add("banInfo", ban);
        }
        GameRoutes.Table table = GameRoutes.table(server, request.userId());
        if (table != null) {
            home.getAsJsonObject("user").addProperty("rId", table.roomId);
        }
    }

    /** A duel side: the club id and its score (the objective's count). */
    private static JsonObject duelClub(int id, int score) {
        JsonObject club = new JsonObject();
        club.addProperty("cId", id);
        club.addProperty("cnm", "");
        club.addProperty("frame", 1);
        club.addProperty("level", 1);
        club.addProperty("score", score);
        return club;
    }

    private static JsonObject room(String type, int[] betRewardLevel, boolean hasChips, boolean levelLocked, boolean vipLocked) {
        JsonObject room = new JsonObject();
        room.addProperty("roomType", type);
        room.addProperty("bet", betRewardLevel[0]);
        room.addProperty("reward", betRewardLevel[1]);
        room.addProperty("level", betRewardLevel[2]);
        room.addProperty("canJoin", hasChips && !levelLocked && !vipLocked);
        room.addProperty("isLevelLocked", levelLocked);
        room.addProperty("isVipLocked", vipLocked);
        room.addProperty("hasChips", hasChips);
        return room;
    }
}
