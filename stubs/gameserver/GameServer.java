// Stands in for the game's servers, which cannot be had here: the two config URLs, the localization update check, the
// game server's routes (POST with a JSON body, session by cookie), /pusher/auth, the country-code lookup, the pictures
// uploaded (under IMAGES) and, through Realtime, the Pusher realtime service. It starts on a free port of 127.0.0.1; answers come from the request and State.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Adding a route: a class per area (like AuthRoutes) whose register(GameServer) calls route(path, ...) or
 * userRoute(path, ...), listed once in start(int, int).
 */
public final class GameServer {
    /** Answers one route: JSON the app reads as the route's response class (a BaseModel), or a string sent as text. */
    public interface Route {
        JsonElement answer(Request request);
    }

    /** A route that needs the logged-in user; without one the stand-in answers LOGIN_REQUIRED. */
    public interface UserRoute {
        JsonElement answer(Request request, JsonObject user);
    }

    public static final String HOST = "127.0.0.1";
    // SystemMessageType codes the app reads
    public static final String TOAST_NEGATIVE = "1";
    public static final String LOGIN_REQUIRED = "5";
    public static final String LOGIN_FAILED = "8";
    public static final String REGISTRATION_FAILED = "9";
    public static final String NO_REGISTRATION = "10";
    public static final String POPUP_ERROR = "15";
    public static final String MAINTENANCE_ERROR = "16";
    /** The path pictures are served under: IMAGES + a picture's name (the templates /home/load sends). */
    public static final String IMAGES = "/images/";
    private static byte[] placeholder;

    public final State state = new State();
    final Realtime realtime;
    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    private GameServer(HttpServer http, Realtime realtime) {
        this.http = http;
        this.realtime = realtime;
    }

    /** Starts on free ports of 127.0.0.1. */
    public static GameServer start() throws IOException {
        return start(0, 0);
    }

    public static GameServer start(int httpPort, int realtimePort) throws IOException {
        Realtime realtime = Realtime.open(realtimePort);
        GameServer server;
        try {
            server = new GameServer(HttpServer.create(new InetSocketAddress(HOST, httpPort), 0), realtime);
        } catch (IOException e) {
            realtime.close();
            throw e;
        }
        StartRoutes.register(server);
        AuthRoutes.register(server);
        HomeRoutes.register(server);
        StoreRoutes.register(server);
        ChatRoutes.register(server);
        VipRoutes.register(server);
        ClubRoutes.register(server);
        LeaderboardRoutes.register(server);
        LeagueRoutes.register(server);
        TournamentRoutes.register(server);
        PushRoutes.register(server);
        SocialRoutes.register(server);
        GameRoutes.register(server);
        server.http.createContext("/", server::handle);
        server.http.createContext(IMAGES, server::image);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        realtime.close();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void userRoute(String path, UserRoute route) {
        route(path, request -> {
            JsonObject user = request.user();
            return user == null ? fail(LOGIN_REQUIRED, "Log in first") : route.answer(request, user);
        });
    }

    /** Pushes event on channel to its subscribers (data goes as a JSON string); returns how many got it. */
    public int push(String channel, String event, JsonElement data) {
        return realtime.push(channel, event, data);
    }

    /** Ends weekly league leagueId (1 free, 2 paid, 3 asking for personal data) with the user among its winners. */
    public void leagueWon(int leagueId, String userId) {
        LeagueRoutes.leagues(state).get(leagueId).winners.add(userId);
    }

    /** Ends the user's blitz tournament with its final won by the user's pair, which gets the prize it is told of. */
    public void blitzWon(String userId) {
        TournamentRoutes.finalWon(this, userId);
    }

    public boolean subscribed(String channel) {
        return realtime.subscribed(channel);
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + http.getAddress().getPort();
    }

    public String configUrl() {
        return baseUrl() + StartRoutes.CONFIG;
    }

    public String configUrl2() {
        return baseUrl() + StartRoutes.CONFIG2;
    }

    /** The Retrofit base URL of the localization service (ends in "/"). */
    public String localizationUrl() {
        return baseUrl() + "/api/";
    }

    public String countryCodeUrl() {
        return baseUrl() + StartRoutes.COUNTRY_CODE;
    }

    public String realtimeHost() {
        return HOST;
    }

    public int realtimePort() {
        return realtime.getPort();
    }

    /**
     * The system properties that point the app at this stand-in, read by util/Config (config URLs), SplashActivity
     * (localization), PusherManager (realtime host and port, plain ws) and NetworkManager.getCountryCode.
     */
    public Map<String, String> appProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("blt.configUrl", configUrl());
        properties.put("blt.configBackupUrl", configUrl2());
        properties.put("blt.localizationUrl", localizationUrl());
        properties.put("blt.pusherHost", realtimeHost());
        properties.put("blt.pusherWsPort", String.valueOf(realtimePort()));
        properties.put("blt.countryCodeUrl", countryCodeUrl());
        return properties;
    }

    /** Sets appProperties() in this JVM; the app reads them when it first builds its clients. */
    public void pointApp() {
        appProperties().forEach(System::setProperty);
    }

    public static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    /** A failed answer carrying one system message of the given SystemMessageType code. */
    public static JsonObject fail(String type, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("text", text);
        message.add("params", new JsonArray());
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("systemMessages", messages);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                reply(exchange, 404, "text/plain", "The stand-in has no route " + path);
                return;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // A form is read byte for byte: its files are pictures.
            JsonObject body = type != null && type.startsWith("multipart/") ? Request.parts(new String(raw, StandardCharsets.ISO_8859_1))
                    : text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Request request = new Request(state, body, exchange.getRequestHeaders().getFirst("Cookie"));
            JsonElement answer;
            synchronized (state) {
                answer = state.maintenance && !path.equals(StartRoutes.CONFIG) && !path.equals(StartRoutes.CONFIG2)
                        ? fail(MAINTENANCE_ERROR, "Server maintenance") : route.answer(request);
            }
            if (request.setCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", request.setCookie);
            }
            boolean plain = answer.isJsonPrimitive();
            reply(exchange, request.status, plain ? "text/plain" : "application/json", plain ? answer.getAsString() : answer.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** A picture the stand-in holds (an upload), or a plain grey square for any other name (the preset avatars). */
    private void image(HttpExchange exchange) throws IOException {
        try {
            byte[] upload;
            synchronized (state) {
                upload = state.images.get(exchange.getRequestURI().getPath().substring(IMAGES.length()));
            }
            reply(exchange, 200, upload != null ? "image/jpeg" : "image/png", upload != null ? upload : placeholder());
        } finally {
            exchange.close();
        }
    }

    private static synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, 0x9E9E9E);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        reply(exchange, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the stand-in (optional arguments: HTTP port, realtime port) and prints the properties for the app. */
    public static void main(String[] args) throws IOException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("game server stand-in at " + server.baseUrl() + "; point the app at it with:");
        server.appProperties().forEach((name, value) -> System.out.println("  -D" + name + "=" + value));
    }
}
