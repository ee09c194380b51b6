// Stands in for the game server's push-token and tracker-event routes (pushnotification/FCMUtil,
// tracking/service/TrackingService).
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PushRoutes {
    static void register(GameServer server) {
        server.userRoute("/user/updateToken", PushRoutes::updateToken);
        server.userRoute("/trackerEvent/addSentEvents", PushRoutes::addSentEvents);
    }

    /** UpdateDeviceTokenRequest{deviceToken} -> BaseModel; the token is kept on the logged-in user. */
    private static JsonElement updateToken(Request request, JsonObject user) {
        String token = request.string("deviceToken");
        if (token == null || token.isEmpty()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No device token");
        }
        user.addProperty("deviceToken", token);
        return GameServer.ok();
    }

    /** AddSentRequest{eventIdList} -> BaseModel; the ids are added once each to the user's sent tracker events. */
    private static JsonElement addSentEvents(Request request, JsonObject user) {
        JsonElement ids = request.body.get("eventIdList");
        if (ids == null || !ids.isJsonArray()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No event ids");
        }
        JsonArray sent = user.has("sentTrackerEvents") ? user.getAsJsonArray("sentTrackerEvents") : new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (!sent.contains(id)) {
                sent.add(id);
            }
        }
        user.add("sentTrackerEvents", sent);
        return GameServer.ok();
    }
}
