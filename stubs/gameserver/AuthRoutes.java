// Stands in for the game server's /auth/* routes (service/LoginService) and /pusher/auth (PusherAuthorizer).
package gameserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers the auth and realtime-auth routes on GameServer and answers them from the shared
 * request.state maps: devicePasswords maps a guest password to a user id, and partners maps a
 * "<type>:<userId>" key to a user id. login finds the user by partner key when a partner is sent,
 * else by password. register rejects blank or taken names and already-used keys, then creates,
 * stores and logs in the user. pusherAuth gives 403 unless the user is logged in and a
 * private-user channel is their own.
 */
final class AuthRoutes {
    private static final String GUEST = "100";

    static void register(GameServer server) {
        server.route("/auth/login", AuthRoutes::login);
        server.route("/auth/register", AuthRoutes::register);
        server.route("/auth/logout", request -> {
            request.logout();
            return GameServer.ok();
        });
        server.userRoute("/auth/connectPartner", AuthRoutes::connectPartner);
        server.route("/pusher/auth", request -> pusherAuth(server, request));
    }

    /**
     * LoginRequest{password, username, deviceId, lang, partner} -> LoginResponse (also read as LoginCheckExistingResponse):
     * the user found by partner account, else by guest device password; an unknown one gets NO_REGISTRATION.
     */
    private static JsonElement login(Request request) {
        String password = request.string("password");
        JsonObject partner = request.object("partner");
        if (partner == null ? password == null || password.isEmpty() : partnerKey(partner) == null) {
            return GameServer.fail(GameServer.LOGIN_FAILED, "Login failed");
        }
        String userId = partner == null ? request.state.devicePasswords.get(password) : request.state.partners.get(partnerKey(partner));
        if (userId == null) {
            return GameServer.fail(GameServer.NO_REGISTRATION, "No player is registered with this account yet");
        }
        request.login(userId);
        return withUser(request.state.users.get(userId), partner);
    }

    /** RegisterRequest (LoginRequest's fields, username required) -> RegisterResponse with the new user. */
    private static JsonElement register(Request request) {
        String name = request.string("username") == null ? "" : request.string("username").trim();
        if (name.isEmpty()) {
            return GameServer.fail(GameServer.REGISTRATION_FAILED, "Choose a name");
        }
        if (request.state.nameTaken(name)) {
            JsonObject answer = GameServer.fail(GameServer.REGISTRATION_FAILED, "The name " + name + " is taken");
            answer.addProperty("usernameAlreadyUsed", "The name " + name + " is taken");
            return answer;
        }
        String password = request.string("password");
        JsonObject partner = request.object("partner");
        String key = partner == null ? password : partnerKey(partner);
        if (key == null || key.isEmpty()) {
            return GameServer.fail(GameServer.REGISTRATION_FAILED, "Registration failed");
        }
        if ((partner == null ? request.state.devicePasswords : request.state.partners).containsKey(key)) {
            return GameServer.fail(GameServer.REGISTRATION_FAILED, "This account is already registered");
        }
        JsonObject user = request.state.newUser(name);
        (partner == null ? request.state.devicePasswords : request.state.partners).put(key, user.get("uId").getAsString());
        request.login(user.get("uId").getAsString());
        return withUser(user, partner);
    }

    /** PartnerRequest{partner} -> PartnerConnectResponse: links the partner account to the logged-in user. */
    private static JsonElement connectPartner(Request request, JsonObject user) {
        JsonObject partner = request.object("partner");
        String key = partner == null ? null : partnerKey(partner);
        if (key == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No account to connect");
        }
        String owner = request.state.partners.get(key);
        if (owner != null && !owner.equals(user.get("uId").getAsString())) {
            return GameServer.fail(GameServer.POPUP_ERROR, "This account is connected to another player");
        }
        request.state.partners.put(key, user.get("uId").getAsString());
        JsonObject answer = GameServer.ok();
        answer.add("type", partner.get("type"));
        return answer;
    }

    /**
     * {channel_name, socket_id} -> the auth the realtime stand-in checks on subscribe: private-user-<id> only for that
     * user, presence channels with the user as member; anyone else gets 403.
     */
    private static JsonElement pusherAuth(GameServer server, Request request) {
        String channel = request.string("channel_name");
        String socketId = request.string("socket_id");
        JsonObject user = request.user();
        if (user == null || channel == null || socketId == null
                || channel.startsWith("private-user-") && !channel.equals("private-user-" + user.get("uId").getAsString())) {
            request.status = 403;
            return GameServer.fail(GameServer.LOGIN_REQUIRED, "Not allowed on " + channel);
        }
        String channelData = null;
        if (channel.startsWith("presence-")) {
            JsonObject info = new JsonObject();
            info.add("unm", user.get("unm"));
            info.add("lvl", user.get("lvl"));
            JsonObject member = new JsonObject();
            member.add("user_id", user.get("uId"));
            member.add("user_info", info);
            channelData = member.toString();
        }
        return server.realtime.auth(socketId, channel, channelData);
    }

    /** "<type>:<userId>" of PartnerParams{type, userId, token, phoneNumber}, or null without a user id. */
    private static String partnerKey(JsonObject partner) {
        boolean complete = partner.has("type") && partner.has("userId") && !partner.get("userId").isJsonNull();
        return complete ? partner.get("type").getAsString() + ":" + partner.get("userId").getAsString() : null;
    }

    private static JsonObject withUser(JsonObject user, JsonObject partner) {
        JsonObject answer = GameServer.ok();
        answer.add("userId", user.get("uId"));
        answer.add("user", user.deepCopy());
        answer.addProperty("type", partner == null ? GUEST : partner.get("type").getAsString());
        return answer;
    }
}
