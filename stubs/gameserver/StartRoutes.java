// Stands in for the servers the app reaches before login: the two config URLs (ConfigService, Route types 1 and 2),
// the localization update check (app/localizer/UpdateApi) and the country-code lookup (NetworkManager.getCountryCode).
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class StartRoutes {
    static final String CONFIG = "/config.php";
    static final String CONFIG2 = "/config2.php";
    static final String COUNTRY_CODE = "/country_calling_code/";

    static void register(GameServer server) {
        server.route(CONFIG, request -> config(server, request));
        server.route(CONFIG2, request -> config(server, request));
        server.route("/api/localizations/v1.1/update_check", StartRoutes::updateCheck);
        server.route(COUNTRY_CODE, request -> new JsonPrimitive(request.state.countryCallingCode));
    }

    /** ConfigRequest{env, os, initialURL, version} -> ConfigResponse with the stand-in's own address as url. */
    private static JsonElement config(GameServer server, Request request) {
        if (request.string("env") == null || request.string("os") == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "env and os are required");
        }
        JsonObject answer = request.state.config.deepCopy();
        answer.addProperty("success", true);
        answer.addProperty("url", server.baseUrl());
        return answer;
    }

    /**
     * TranslationBundle{app_id, locale, domains[{domain_id, version}]} -> UpdateResponse: each asked domain with the
     * stand-in's translations when its version is newer, else with the app's version and no translations.
     */
    private static JsonElement updateCheck(Request request) {
        Map<String, JsonObject> known = request.state.translations.getOrDefault(request.string("locale"), Map.of());
        JsonArray domains = new JsonArray();
        JsonArray asked = request.body.has("domains") ? request.body.getAsJsonArray("domains") : new JsonArray();
        for (JsonElement element : asked) {
            JsonObject domain = element.getAsJsonObject();
            JsonObject newer = known.get(domain.get("domain_id").getAsString());
            domains.add(newer != null && newer.get("version").getAsLong() > domain.get("version").getAsLong() ? newer : domain);
        }
        JsonObject answer = new JsonObject();
        answer.add("app_id", request.body.get("app_id"));
        answer.add("locale", request.body.get("locale"));
        answer.addProperty("update_interval", request.state.updateInterval);
        answer.add("domains", domains);
        return answer;
    }
}
