// Stands in for the game server's VIP private tables routes (dalvarex/service/VIPService) and the "vip-lobby" channel.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class VipRoutes {
    static final String CHANNEL = "vip-lobby";
    /** Bets a table can be opened with (the bet, what the winners get) and the turn times in seconds. */
    private static final int[][] BETS = {{1000, 1900}, {5000, 9500}, {20000, 38000}};
    private static final int[] TURN_TIMES = {10, 15, 20};

    private final GameServer server;
    /** Open tables by lobby id: the app's VRoom JSON, "usr" holding four seats (JsonNull when empty). */
    private final Map<Integer, JsonObject> tables = new LinkedHashMap<>();
    /** lobby id -> the table's secret key, which invites carry. */
    private final Map<Integer, String> keys = new LinkedHashMap<>();
    /** "<lobby id>:<slot>" of seats held for an invite. */
    private final Map<String, String> reserved = new LinkedHashMap<>();
    private int nextLobbyId = 1;

    private VipRoutes(GameServer server) {
        this.server = server;
    }

    static void register(GameServer server) {
        VipRoutes vip = new VipRoutes(server);
        server.userRoute("/vip/load", vip::load);
        server.userRoute("/vip/create", vip::create);
        server.userRoute("/vip/join", vip::join);
        server.userRoute("/vip/reserveSlot", vip::reserveSlot);
        server.userRoute("/vip/remove", vip::remove);
        server.userRoute("/vip/inviteFriend", vip::inviteFriend);
        server.userRoute("/vip/inviteGlobalChat", vip::inviteGlobalChat);
        server.userRoute("/vip/loadFriendsForInvite", vip::loadFriendsForInvite);
        server.userRoute("/vip/validateInvite", vip::validateInvite);
    }

    /** () -> VIPModel{chp, cur, crO, rms, isVipLocked}. */
    private JsonElement load(Request request, JsonObject user) {
        JsonObject options = new JsonObject();
        JsonArray bets = new JsonArray();
        for (int[] bet : BETS) {
            JsonObject option = new JsonObject();
            option.addProperty("bet", bet[0]);
            option.addProperty("reward", bet[1]);
            bets.add(option);
        }
        JsonArray turnTimes = new JsonArray();
        for (int time : TURN_TIMES) {
            turnTimes.add(time);
        }
        options.add("bet", bets);
        options.addProperty("dBt", 0);
        options.add("tnT", turnTimes);
        options.addProperty("dTT", 1);
        options.addProperty("vChat", true);
        options.addProperty("shf", true);
        options.addProperty("emo", true);
        options.addProperty("cArt", true);
        JsonObject answer = GameServer.ok();
        answer.add("chp", user.get("chp"));
        answer.add("cur", user.get("cur"));
        answer.add("crO", options);
        answer.add("rms", rooms());
        answer.addProperty("isVipLocked", user.get("vip").getAsInt() == 0);
        return answer;
    }

    /** CreateDalvaRexRequest{bet, turnTime, vChat, shuffle, spectators, creatorsArt} -> CreateDalvaRexResponse{lId, secretKey}. */
    private JsonElement create(Request request, JsonObject user) {
        int bet = request.body.has("bet") ? request.body.get("bet").getAsInt() : 0;
        int reward = -1;
        for (int[] option : BETS) {
            reward = option[0] == bet ? option[1] : reward;
        }
        if (reward < 0) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such bet");
        }
        if (user.get("chp").getAsLong() < bet) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not enough chips");
        }
        if (seatOf(user) != null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Already at a table");
        }
        int lobbyId = nextLobbyId++;
        JsonObject table = new JsonObject();
        table.addProperty("lId", lobbyId);
        table.addProperty("i", 0);
        table.addProperty("bet", bet);
        table.addProperty("rwd", reward);
        table.addProperty("vChat", flag(request, "vChat"));
        table.addProperty("shf", flag(request, "shuffle"));
        table.addProperty("spec", flag(request, "spectators"));
        table.addProperty("tnT", request.body.has("turnTime") ? request.body.get("turnTime").getAsInt() : TURN_TIMES[1]);
        table.addProperty("tTS", 0);
        table.addProperty("cArt", flag(request, "creatorsArt"));
        JsonArray seats = new JsonArray();
        seats.add(user.deepCopy());
        for (int i = 1; i < 4; i++) {
            seats.add(JsonNull.INSTANCE);
        }
        table.add("usr", seats);
        tables.put(lobbyId, table);
        keys.put(lobbyId, UUID.randomUUID().toString());
        pushLobby();
        JsonObject answer = GameServer.ok();
        answer.addProperty("lId", lobbyId);
        answer.addProperty("secretKey", keys.get(lobbyId));
        return answer;
    }

    /** RoomRequest{lobbyId, slotId} or RoomRequestNoSlot{lobbyId} -> BaseModel; a slot of 0 or none takes the first free seat. */
    private JsonElement join(Request request, JsonObject user) {
        JsonObject table = tables.get(intField(request, "lobbyId"));
        if (table == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such table");
        }
        if (seatOf(user) != null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Already at a table");
        }
        if (user.get("chp").getAsLong() < table.get("bet").getAsLong()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not enough chips");
        }
        JsonArray seats = table.getAsJsonArray("usr");
        int lobbyId = table.get("lId").getAsInt();
        int slot = intField(request, "slotId");
        if (slot <= 0) {
            for (int i = 1; i < 4 && slot <= 0; i++) {
                slot = seats.get(i).isJsonNull() && !reserved.containsKey(lobbyId + ":" + i) ? i : slot;
            }
        }
        String hold = reserved.get(lobbyId + ":" + slot);
        if (slot <= 0 || slot > 3 || !seats.get(slot).isJsonNull() || (hold != null && !hold.equals(user.get("uId").getAsString()))) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The seat is taken");
        }
        reserved.remove(lobbyId + ":" + slot);
        seats.set(slot, user.deepCopy());
        pushLobby();
        return GameServer.ok();
    }

    /** RoomRequest{lobbyId, slotId} -> ReserveResponse: the host holds an empty seat for an invited player. */
    private JsonElement reserveSlot(Request request, JsonObject user) {
        int lobbyId = intField(request, "lobbyId");
        int slot = intField(request, "slotId");
        JsonObject table = tables.get(lobbyId);
        if (table == null || !isHost(table, user)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the host can hold a seat");
        }
        if (slot <= 0 || slot > 3 || !table.getAsJsonArray("usr").get(slot).isJsonNull()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The seat is taken");
        }
        reserved.put(lobbyId + ":" + slot, "");
        JsonObject answer = GameServer.ok();
        answer.addProperty("lobbyId", lobbyId);
        answer.addProperty("slotId", slot);
        return answer;
    }

    /** RoomRequest{lobbyId, slotId} -> BaseModel: a player leaves their seat, or the host frees another's (kick). */
    private JsonElement remove(Request request, JsonObject user) {
        int lobbyId = intField(request, "lobbyId");
        int slot = intField(request, "slotId");
        JsonObject table = tables.get(lobbyId);
        if (table == null || slot < 0 || slot > 3) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such seat");
        }
        JsonArray seats = table.getAsJsonArray("usr");
        JsonElement seated = seats.get(slot);
        boolean own = seated.isJsonObject() && seated.getAsJsonObject().get("uId").equals(user.get("uId"));
        if (!own && !isHost(table, user)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the host can remove a player");
        }
        if (slot == 0) {
            // The host leaving closes the table.
            tables.remove(lobbyId);
            keys.remove(lobbyId);
            reserved.keySet().removeIf(key -> key.startsWith(lobbyId + ":"));
        } else {
            seats.set(slot, JsonNull.INSTANCE);
            reserved.remove(lobbyId + ":" + slot);
        }
        pushLobby();
        return GameServer.ok();
    }

    /** InviteFriend{userId, slotId} -> BaseModel: holds the seat of the host's table for that user and notifies them (table, seat, key). */
    private JsonElement inviteFriend(Request request, JsonObject user) {
        Integer lobbyId = seatOf(user);
        String friend = request.string("userId");
        int slot = intField(request, "slotId");
        if (lobbyId == null || !isHost(tables.get(lobbyId), user)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the host can invite");
        }
        if (friend == null || !request.state.users.containsKey(friend)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such user");
        }
        reserved.put(lobbyId + ":" + slot, friend);
        JsonObject info = new JsonObject();
        info.addProperty("lId", String.valueOf(lobbyId));
        info.addProperty("slotId", slot);
        info.addProperty("hash", keys.get(lobbyId));
        info.addProperty("bet", tables.get(lobbyId).get("bet").getAsInt());
        SocialRoutes.notify(request, friend, user, "ReceivedGlobalChatInvitation", false, false).add("info", info);
        return GameServer.ok();
    }

    /** () -> BaseModel: the host's table goes into the global chat as an invite message (lId, bet); not while the host is muted. */
    private JsonElement inviteGlobalChat(Request request, JsonObject user) {
        Integer lobbyId = seatOf(user);
        if (lobbyId == null || !isHost(tables.get(lobbyId), user)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the host can invite");
        }
        if (user.has("mutedUntil") && user.get("mutedUntil").getAsLong() > System.currentTimeMillis() / 1000) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Muted in the global chat");
        }
        Map<String, Object> message = ChatRoutes.message(user, "");
        message.put("lId", String.valueOf(lobbyId));
        message.put("bet", tables.get(lobbyId).get("bet").getAsString());
        ChatRoutes.messages("global", null).push().setValue(message);
        return GameServer.ok();
    }

    /** () -> InviteFriends{friendsList, cantShareGlobalUntil, mutedInGlobalChatUntil}: the other users the stand-in knows. */
    private JsonElement loadFriendsForInvite(Request request, JsonObject user) {
        JsonArray friends = new JsonArray();
        request.state.users.values().stream().filter(other -> !other.get("uId").equals(user.get("uId")))
                .forEach(other -> friends.add(other.deepCopy()));
        JsonObject answer = GameServer.ok();
        answer.add("friendsList", friends);
        answer.addProperty("lobbyId", 0);
        answer.addProperty("slotId", 0);
        answer.addProperty("cantShareGlobalUntil", 0);
        answer.addProperty("mutedInGlobalChatUntil", 0);
        return answer;
    }

    /** InviteData{lobbyId, slotId, secretKey} -> InviteDataResponse{reason, level}: reason 0 when the invite still holds. */
    private JsonElement validateInvite(Request request, JsonObject user) {
        int lobbyId = intField(request, "lobbyId");
        JsonObject table = tables.get(lobbyId);
        // A global chat invite (slot -1 or none, no key) offers any free seat; a seat invite must show the table's key.
        boolean valid = table != null && (!request.body.has("slotId") || intField(request, "slotId") == -1
                || keys.get(lobbyId).equals(request.string("secretKey")));
        String seat = lobbyId + ":" + intField(request, "slotId");
        if (valid && "".equals(reserved.get(seat))) {
            // The seat held for a contact goes to whoever shows the table's key first.
            reserved.put(seat, user.get("uId").getAsString());
        }
        JsonObject answer = valid ? GameServer.ok() : GameServer.fail(GameServer.TOAST_NEGATIVE, "The invite has expired");
        answer.addProperty("reason", valid ? 0 : 1);
        answer.addProperty("level", user.get("lvl").getAsInt());
        return answer;
    }

    private JsonArray rooms() {
        JsonArray rooms = new JsonArray();
        tables.values().forEach(table -> rooms.add(table.deepCopy()));
        return rooms;
    }

    private void pushLobby() {
        JsonObject update = new JsonObject();
        update.add("rms", rooms());
        server.push(CHANNEL, "vip-lobbyUpdate", update);
    }

    /** The lobby id of the table the user sits at, or null. */
    private Integer seatOf(JsonObject user) {
        for (JsonObject table : tables.values()) {
            for (JsonElement seat : table.getAsJsonArray("usr")) {
                if (seat.isJsonObject() && seat.getAsJsonObject().get("uId").equals(user.get("uId"))) {
                    return table.get("lId").getAsInt();
                }
            }
        }
        return null;
    }

    private static boolean isHost(JsonObject table, JsonObject user) {
        JsonElement host = table.getAsJsonArray("usr").get(0);
        return host.isJsonObject() && host.getAsJsonObject().get("uId").equals(user.get("uId"));
    }

    private static int intField(Request request, String name) {
        JsonElement value = request.body.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static boolean flag(Request request, String name) {
        JsonElement value = request.body.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
