// Stands in for the game's servers: the small state the stand-in answers from. Routes run one at a time under its lock.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class State {
    /** Users by id, each as the app's User JSON (uId, unm, chp, cur, lvl, vip ...). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Guest device password -> user id. */
    public final Map<String, String> devicePasswords = new HashMap<>();
    /** "<LoginType code>:<partner user id>" -> user id. */
    public final Map<String, String> partners = new HashMap<>();
    /** Session cookie -> user id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** The config answer but its url (ConfigResponse fields). */
    public final JsonObject config = new JsonObject();
    /** locale -> domain id -> {domain_id, version, translations: {group: {key: text}}}, sent when newer than the app's. */
    public final Map<String, Map<String, JsonObject>> translations = new HashMap<>();
    /** The pictures uploaded, by name (a name the templates of /home/load fill), as their bytes. */
    public final Map<String, byte[]> images = new HashMap<>();
    public long updateInterval = 3_600_000;
    public String countryCallingCode = "+966";
    /** While set, the game server's routes answer with the maintenance message (the config URLs still answer). */
    public boolean maintenance;
    private int nextUserId = 1000;

    State() {
        config.addProperty("minVersion", 1.22);
        config.addProperty("currentVersion", 1.22);
        config.addProperty("showGlobalChatHome", true);
        config.addProperty("showGlobalChat", true);
        config.addProperty("showForum", true);
        config.addProperty("saf", true);
        config.addProperty("sst", true);
        config.addProperty("slr", true);
        config.addProperty("sea", true);
        config.addProperty("globalChatLog", false);
    }

    public boolean nameTaken(String name) {
        return users.values().stream().anyMatch(user -> user.get("unm").getAsString().equalsIgnoreCase(name));
    }

    /** Creates a user with the starting balance. */
    public JsonObject newUser(String name) {
        String id = String.valueOf(++nextUserId);
        JsonObject user = new JsonObject();
        user.addProperty("uId", id);
        user.addProperty("unm", name);
        user.addProperty("chp", 5000);
        JsonArray currencies = new JsonArray();
        currencies.add(currency("1", 20));
        currencies.add(currency("2", 0));
        currencies.add(currency("7", 0));
        user.add("cur", currencies);
        for (String field : new String[]{"lvl", "vip", "rank", "score", "pts", "pst", "wins", "losses", "order", "csu", "lT", "tT", "lR", "ltv"}) {
            user.addProperty(field, field.equals("lvl") ? 1 : 0);
        }
        for (String field : new String[]{"hasLoss", "isR", "isFriend", "isOnline", "canLike", "isBlocked", "isBlockedByMe"}) {
            user.addProperty(field, field.equals("isOnline"));
        }
        users.put(id, user);
        return user;
    }

    private static JsonObject currency(String type, long value) {
        JsonObject currency = new JsonObject();
        currency.addProperty("type", type);
        currency.addProperty("value", value);
        currency.addProperty("packageId", "");
        return currency;
    }
}
