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
    private static final int[][] ROOMS = {{0, 0, 0}, {100, 190, 1}, {500, 950, 5}, {2000, 3800, 10}};

    static void register(GameServer server) {
        server.userRoute("/home/load", HomeRoutes::load);
        server.userRoute("/home/clickBanner", (request, user) -> request.body.has("bannerId") ? GameServer.ok()
                : GameServer.fail(GameServer.TOAST_NEGATIVE, "No banner"));
        server.userRoute("/user/takeReward", HomeRoutes::takeReward);
        server.userRoute("/user/saveUserData", HomeRoutes::saveUserData);
        server.userRoute("/clubs/claimDuelReward", HomeRoutes::claimDuelReward);
        server.userRoute("/user/loadGameHistory", (request, user) -> {
            JsonObject answer = GameServer.ok();
            answer.add("history", user.has("history") ? user.get("history").deepCopy() : new JsonArray());
            return answer;
        });
        server.userRoute("/room/search", (request, user) -> GameRoutes.searched(server, request, search(request, user)));
        server.userRoute("/room/cancelSearch", (request, user) -> searching(request).remove(request.userId()) ? GameServer.ok()
                : GameServer.fail(GameServer.TOAST_NEGATIVE, "Not searching"));
    }

    /** Users searching for a public room, per stand-in. */
    private static final Map<State, Set<String>> SEARCHING = new WeakHashMap<>();
    /** The daily reward takeReward adds, once a day. */
    static final int DAILY_CHIPS = 500;

    private static Set<String> searching(Request request) {
        return SEARCHING.computeIfAbsent(request.state, state -> new HashSet<>());
    }

    /** RoomRequest{type, leagueId} -> SearchingModel{waitTime}; the room must be open to the user's chips and level. */
    private static JsonElement search(Request request, JsonObject user) {
        String type = request.string("type");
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
    private static JsonElement takeReward(Request request, JsonObject user) {
        long day = System.currentTimeMillis() / 86_400_000L;
        if (user.has("rwdDay") && user.get("rwdDay").getAsLong() == day) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The reward is already taken");
        }
        user.addProperty("rwdDay", day);
        user.addProperty("chp", user.get("chp").getAsLong() + DAILY_CHIPS);
        return load(request, user);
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

    /** HomeRequest{paymentProvider, version} -> HomeModel of the logged-in user; rooms unlocked by chips and level. */
    private static JsonElement load(Request request, JsonObject user) {
        long chips = user.get("chp").getAsLong();
        int level = user.get("lvl").getAsInt();
        JsonArray rooms = new JsonArray();
        int defaultRoom = 0;
        for (int i = 0; i < ROOMS.length; i++) {
            JsonObject room = room(String.valueOf(i + 1), ROOMS[i], chips >= ROOMS[i][0], level < ROOMS[i][2], false);
            rooms.add(room);
            defaultRoom = room.get("canJoin").getAsBoolean() ? i : defaultRoom;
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
        JsonObject notifications = new JsonObject();
        notifications.addProperty("count", 0);
        notifications.addProperty("tab", 0);
        JsonObject banners = new JsonObject();
        banners.addProperty("switchInterval", 5);
        banners.add("banners", new JsonArray());
        JsonObject rate = new JsonObject();
        rate.addProperty("canRate", false);
        rate.addProperty("forcePopup", false);

        JsonObject home = GameServer.ok();
        home.add("user", user.deepCopy());
        home.addProperty("online", onlineUsers.size() + 1);
        home.add("rooms", rooms);
        home.add("vipLobby", room("5", new int[]{0, 0, 0}, true, false, user.get("vip").getAsInt() == 0));
        home.addProperty("defaultRoom", defaultRoom);
        home.add("chat", chat);
        home.add("notifications", notifications);
        home.add("bannersInfo", banners);
        home.add("appRate", rate);
        home.addProperty("askPushPermissions", false);
        home.add("trackerEvents", new JsonArray());
        home.addProperty("leagueBadgeCount", 0);
        home.add("onlineUsers", onlineUsers);
        home.add("saf", request.state.config.get("saf"));
        return home;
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
