// Stands in for the game server's chat routes (forum/service/ConversationService): messages are written where the
// Firebase Realtime Database stand-in delivers them (<chatRoute>/global, /public/<id>, /private/<id>, /club/<id>),
// topics and private chats are kept here per server State.
package gameserver;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class ChatRoutes {
    /** Config.configuration is RELEASE, whose chatRoute is "live". */
    static final String CHAT_ROUTE = "live";
    static final int FORUM = 1;
    static final int PRIVATE = 2;
    static final int PAGE_SIZE = 20;
    private static final Map<State, Map<String, JsonObject>> CHATS = new WeakHashMap<>();
    private static int nextChatId = 1;

    static void register(GameServer server) {
        server.userRoute("/chat/sendMessage", ChatRoutes::sendMessage);
        server.userRoute("/chat/sendClubMessage", ChatRoutes::sendClubMessage);
        server.userRoute("/chat/deleteMessage", ChatRoutes::deleteMessage);
        server.userRoute("/chat/reportMessage", ChatRoutes::reportMessage);
        server.userRoute("/chat/reportUser", (request, user) -> GameServer.ok());
        server.userRoute("/chat/logLoadTime", (request, user) -> GameServer.ok());
        server.userRoute("/chat/load", ChatRoutes::load);
        server.userRoute("/chat/openChat", ChatRoutes::openChat);
        server.userRoute("/chat/closeChat", (request, user) -> GameServer.ok());
        server.userRoute("/chat/likeChat", ChatRoutes::likeChat);
        server.userRoute("/chat/deleteChat", ChatRoutes::deleteChat);
        server.userRoute("/chat/openShareChat", ChatRoutes::openShareChat);
        server.userRoute("/chat/shareChat", ChatRoutes::shareChat);
    }

    static synchronized Map<String, JsonObject> chats(State state) {
        return CHATS.computeIfAbsent(state, s -> new LinkedHashMap<>());
    }

    static DatabaseReference messages(String kind, String chatId) {
        return FirebaseDatabase.getInstance().getReference(CHAT_ROUTE + "/" + kind + (chatId == null ? "" : "/" + chatId));
    }

    /** A ChatMessage as the app reads it from a snapshot, sent by user. */
    static Map<String, Object> message(JsonObject user, String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msg", text);
        message.put("uId", user.get("uId").getAsString());
        message.put("unm", user.get("unm").getAsString());
        message.put("lvl", user.get("lvl").getAsLong());
        message.put("vip", user.get("vip").getAsLong());
        message.put("tsC", System.currentTimeMillis() / 1000);
        message.put("cb", 0);
        message.put("bb", 0);
        message.put("lT", user.has("lT") ? user.get("lT").getAsLong() : 0);
        message.put("tT", user.has("tT") ? user.get("tT").getAsLong() : 0);
        message.put("lR", user.has("lR") ? user.get("lR").getAsLong() : 0);
        return message;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * SendChatMessageRequest{chatId, message, userId}: chat "0" is the global chat (muted users until their
     * "mutedUntil"); a userId starts or continues the private chat with that user; any other id is a forum topic.
     */
    private static JsonElement sendMessage(Request request, JsonObject user) {
        String chatId = request.string("chatId");
        String text = request.string("message");
        String to = request.string("userId");
        JsonObject answer = GameServer.ok();
        if ("0".equals(chatId)) {
            long mutedUntil = user.has("mutedUntil") ? user.get("mutedUntil").getAsLong() : 0;
            if (mutedUntil > now()) {
                answer.addProperty("success", false);
                answer.addProperty("mutedInGlobalChatUntil", mutedUntil);
                return answer;
            }
            messages("global", null).push().setValue(message(user, text));
            answer.addProperty("chatId", chatId);
            answer.addProperty("mutedInGlobalChatUntil", 0);
            return answer;
        }
        Map<String, JsonObject> chats = chats(request.state);
        JsonObject chat = chatId == null ? null : chats.get(chatId);
        if (chat == null && to != null) {
            chat = newChat(request.state, PRIVATE, user, text);
            chat.addProperty("with", to);
        } else if (chat == null) {
            chat = newChat(request.state, FORUM, user, text);
        }
        chat.addProperty("msg", text);
        chat.addProperty("updated", now());
        chat.addProperty("msgCount", chat.get("msgCount").getAsInt() + 1);
        messages(chat.get("type").getAsInt() == PRIVATE ? "private" : "public", chat.get("chatId").getAsString())
                .push().setValue(message(user, text));
        answer.addProperty("chatId", chat.get("chatId").getAsString());
        answer.addProperty("mutedInGlobalChatUntil", 0);
        return answer;
    }

    static JsonObject newChat(State state, int type, JsonObject user, String title) {
        JsonObject chat = new JsonObject();
        String id;
        synchronized (ChatRoutes.class) {
            id = String.valueOf(nextChatId++);
        }
        chat.addProperty("chatId", id);
        chat.addProperty("type", type);
        chat.addProperty("owner", user.get("uId").getAsString());
        chat.addProperty("msg", title);
        chat.addProperty("msgCount", 0);
        chat.addProperty("updated", now());
        chat.add("likes", new JsonArray());
        chats(state).put(id, chat);
        return chat;
    }

    /** SendClubChatMessageRequest{message}: into the sender's club chat ("cId"). */
    private static JsonElement sendClubMessage(Request request, JsonObject user) {
        if (!user.has("cId") || user.get("cId").isJsonNull()) return GameServer.fail(GameServer.POPUP_ERROR, "no_club");
        messages("club", user.get("cId").getAsString()).push().setValue(message(user, request.string("message")));
        return GameServer.ok();
    }

    /** DeleteChatMessageRequest{chatId, msgKey}: removes one of the sender's own messages. */
    private static JsonElement deleteMessage(Request request, JsonObject user) {
        String chatId = request.string("chatId");
        JsonObject chat = chatId == null ? null : chats(request.state).get(chatId);
        DatabaseReference reference = "0".equals(chatId) ? messages("global", null)
                : chat == null ? null : messages(chat.get("type").getAsInt() == PRIVATE ? "private" : "public", chatId);
        String key = request.string("msgKey");
        if (reference == null || key == null) return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
        reference.child(key).setValue(null);
        return GameServer.ok();
    }

    /** ReportChatMessageRequest{chatId, msgKey, userId}: the sender's "reportedBy" gets the reporter (once). */
    private static JsonElement reportMessage(Request request, JsonObject user) {
        JsonObject sender = request.string("userId") == null ? null : request.state.users.get(request.string("userId"));
        if (sender == null || request.string("msgKey") == null) return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
        if (!sender.has("reportedBy")) sender.add("reportedBy", new JsonArray());
        if (!sender.getAsJsonArray("reportedBy").contains(user.get("uId"))) sender.getAsJsonArray("reportedBy").add(user.get("uId"));
        return GameServer.ok();
    }

    private static boolean visible(JsonObject chat, JsonObject user) {
        String id = user.get("uId").getAsString();
        return chat.get("type").getAsInt() == FORUM || chat.get("owner").getAsString().equals(id)
                || (chat.has("with") && chat.get("with").getAsString().equals(id));
    }

    private static JsonObject topic(Request request, JsonObject chat, JsonObject user) {
        JsonObject topic = new JsonObject();
        topic.addProperty("chatId", chat.get("chatId").getAsString());
        topic.addProperty("type", chat.get("type").getAsInt());
        topic.addProperty("secPassed", now() - chat.get("updated").getAsLong());
        topic.addProperty("lastSeen", 0);
        topic.addProperty("msgCount", chat.get("msgCount").getAsInt());
        topic.addProperty("notSeenCount", 0);
        topic.addProperty("likesCount", chat.getAsJsonArray("likes").size());
        topic.addProperty("isLiked", chat.getAsJsonArray("likes").contains(user.get("uId")));
        topic.addProperty("isSeen", true);
        topic.addProperty("msg", chat.get("msg").getAsString());
        String other = chat.get("type").getAsInt() == PRIVATE && chat.get("owner").getAsString().equals(user.get("uId").getAsString())
                ? chat.get("with").getAsString() : chat.get("owner").getAsString();
        JsonObject otherUser = request.state.users.get(other);
        if (otherUser != null) {
            JsonObject copy = otherUser.deepCopy();
            copy.remove("store");
            topic.add("user", copy);
        }
        return topic;
    }

    /** ChatTabRequest{page, tab, dateSort, likeSort}: a page of forum topics or of the user's private chats, newest first (in one second, the later made). */
    private static JsonElement load(Request request, JsonObject user) {
        int tab = request.body.has("tab") ? request.body.get("tab").getAsInt() : FORUM;
        int page = request.body.has("page") ? Math.max(1, request.body.get("page").getAsInt()) : 1;
        JsonArray all = new JsonArray();
        chats(request.state).values().stream().filter(chat -> chat.get("type").getAsInt() == tab && visible(chat, user))
                .sorted((a, b) -> a.get("updated").getAsLong() != b.get("updated").getAsLong()
                        ? Long.compare(b.get("updated").getAsLong(), a.get("updated").getAsLong())
                        : Integer.compare(b.get("chatId").getAsInt(), a.get("chatId").getAsInt()))
                .forEach(chat -> all.add(topic(request, chat, user)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            list.add(all.get(i));
        }
        JsonObject model = GameServer.ok();
        model.addProperty("canStart", true);
        model.addProperty("isLevelLocked", false);
        model.addProperty("level", 1);
        model.addProperty("isVipLocked", false);
        model.addProperty("mutedUntil", 0);
        model.add("chatList", list);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("maxPage", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        model.add("pageInfo", pageInfo);
        return model;
    }

    /** OpenChatRequest{chatId, userId}: the chat's state; a private chat with userId is found by its two users. */
    private static JsonElement openChat(Request request, JsonObject user) {
        String chatId = request.string("chatId");
        String with = request.string("userId");
        JsonObject chat = chatId == null ? null : chats(request.state).get(chatId);
        if (chat == null && with != null) {
            for (JsonObject candidate : chats(request.state).values()) {
                if (candidate.get("type").getAsInt() == PRIVATE && visible(candidate, user) && candidate.has("with")
                        && (candidate.get("with").getAsString().equals(with) || candidate.get("owner").getAsString().equals(with))) {
                    chat = candidate;
                }
            }
        }
        JsonObject model = GameServer.ok();
        model.addProperty("chatId", chat == null ? null : chat.get("chatId").getAsString());
        model.addProperty("lastSeen", 0);
        model.addProperty("isFriend", false);
        model.addProperty("isBlocked", false);
        model.addProperty("isLevelLocked", false);
        model.addProperty("level", 1);
        model.addProperty("isVipLocked", false);
        model.addProperty("canStart", true);
        model.addProperty("likesCount", chat == null ? 0 : chat.getAsJsonArray("likes").size());
        model.addProperty("isLiked", chat != null && chat.getAsJsonArray("likes").contains(user.get("uId")));
        model.addProperty("mutedUntil", 0);
        return model;
    }

    /** ChatIdRequest{chatId}: likes the topic, or takes the like back. */
    private static JsonElement likeChat(Request request, JsonObject user) {
        JsonObject chat = chats(request.state).get(request.string("chatId"));
        if (chat == null) return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
        JsonArray likes = chat.getAsJsonArray("likes");
        if (!likes.remove(user.get("uId"))) likes.add(user.get("uId"));
        return GameServer.ok();
    }

    /** DeleteChatRequest{chatId, tab, page}: drops the user's private chat and answers that page again. */
    private static JsonElement deleteChat(Request request, JsonObject user) {
        JsonObject chat = chats(request.state).get(request.string("chatId"));
        if (chat != null && chat.get("type").getAsInt() == PRIVATE && visible(chat, user)) {
            chats(request.state).remove(chat.get("chatId").getAsString());
        }
        return load(request, user);
    }

    /** ChatIdRequest{chatId}: the users a topic can be shared with (everyone else), and the global share wait. */
    private static JsonElement openShareChat(Request request, JsonObject user) {
        JsonObject model = GameServer.ok();
        model.addProperty("cantShareGlobalUntil", user.has("csu") ? user.get("csu").getAsLong() : 0);
        JsonArray users = new JsonArray();
        for (JsonObject other : request.state.users.values()) {
            if (other == user) continue;
            JsonObject copy = other.deepCopy();
            copy.remove("store");
            users.add(copy);
        }
        model.add("users", users);
        return model;
    }

    /** OpenChatRequest{chatId, userId}: shares the topic into the global chat (userId "0" or none) or a private chat. */
    private static JsonElement shareChat(Request request, JsonObject user) {
        JsonObject chat = chats(request.state).get(request.string("chatId"));
        if (chat == null) return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
        Map<String, Object> message = message(user, chat.get("msg").getAsString());
        message.put("cId", chat.get("chatId").getAsString());
        message.put("cunm", chat.get("msg").getAsString());
        String to = request.string("userId");
        if (to == null || "0".equals(to)) {
            messages("global", null).push().setValue(message);
        } else {
            JsonObject privateChat = newChat(request.state, PRIVATE, user, chat.get("msg").getAsString());
            privateChat.addProperty("with", to);
            messages("private", privateChat.get("chatId").getAsString()).push().setValue(message);
        }
        return GameServer.ok();
    }
}
