// Stands in for the game server's social routes: notifications (notifications/service/NotificationService),
// likes (profile/service/ProfileService likeProfile, likeProfileSuccess) and friends
// (search/common/service/SearchService addFriend, removeFriend, removeFriendSuccess).
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class SocialRoutes {
    /** The tab ("1" gifts, "2" likes, "3" requests, "4" system) each notification type is listed under. */
    private static final Map<String, String> TAB_OF = Map.of(
            "GiftUser", "1", "ReceivedUserDonationGift", "1",
            "ReceivedUserLiked", "2",
            "ReceivedUserFriendRequest", "3", "CLUB_INVITATION", "3");

    /** Per stand-in: each user's notifications (newest last), the likes given, and friendships as "a|b". */
    private static final class Social {
        final Map<String, List<JsonObject>> notifications = new HashMap<>();
        final Set<String> likes = new HashSet<>();
        final Set<String> friends = new HashSet<>();
        int nextId = 1;
    }

    private static final Map<State, Social> SOCIAL = new WeakHashMap<>();

    static void register(GameServer server) {
        server.userRoute("/notifications/load", (request, user) -> tab(request, user, request.string("tab")));
        server.userRoute("/notifications/delete", SocialRoutes::delete);
        server.userRoute("/notifications/deleteAll", SocialRoutes::deleteAll);
        server.userRoute("/notifications/likeBack", SocialRoutes::likeBack);
        server.userRoute("/user/likeProfile", SocialRoutes::likeProfile);
        server.userRoute("/user/likeProfileSuccess", SocialRoutes::likeProfile);
        server.userRoute("/friends/add", SocialRoutes::addFriend);
        server.userRoute("/friends/remove", SocialRoutes::removeFriend);
        server.userRoute("/friends/removeSuccess", SocialRoutes::removeFriend);
    }

    private static Social social(Request request) {
        return SOCIAL.computeIfAbsent(request.state, state -> new Social());
    }

    private static String tabOf(JsonObject notification) {
        return TAB_OF.getOrDefault(notification.get("type").getAsString(), "4");
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Adds a notification of type for receiver, sent by sender (shown as its user). */
    private static void notify(Request request, String receiver, JsonObject sender, String type, boolean canLike, boolean canAccept) {
        Social social = social(request);
        JsonObject notification = new JsonObject();
        notification.addProperty("id", social.nextId++);
        notification.addProperty("type", type);
        notification.addProperty("isSeen", false);
        notification.addProperty("canDelete", true);
        if (canLike) {
            notification.addProperty("canLike", !social.likes.contains(receiver + ">" + sender.get("uId").getAsString()));
        }
        notification.addProperty("canGift", true);
        notification.addProperty("canAccept", canAccept);
        notification.addProperty("canShare", false);
        notification.add("user", sender.deepCopy());
        notification.addProperty("secPassed", 0);
        social.notifications.computeIfAbsent(receiver, id -> new ArrayList<>()).add(notification);
    }

    /** TabRequest{tab} -> NotificationsModel{badges (unseen per tab), notifications of the tab}; they are seen after. */
    private static JsonElement tab(Request request, JsonObject user, String tab) {
        if (tab == null || !tab.matches("[1-5]")) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such tab");
        }
        List<JsonObject> all = social(request).notifications.getOrDefault(user.get("uId").getAsString(), List.of());
        JsonObject badges = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject notification : all) {
            String of = tabOf(notification);
            if (!notification.get("isSeen").getAsBoolean()) {
                badges.addProperty(of, (badges.has(of) ? badges.get(of).getAsInt() : 0) + 1);
            }
            if (of.equals(tab)) {
                list.add(notification.deepCopy());
                notification.addProperty("isSeen", true);
            }
        }
        JsonObject answer = GameServer.ok();
        answer.add("badges", badges);
        answer.add("notifications", list);
        return answer;
    }

    private static JsonObject find(Request request, JsonObject user, int id) {
        for (JsonObject notification : social(request).notifications.getOrDefault(user.get("uId").getAsString(), List.of())) {
            if (notification.get("id").getAsInt() == id) {
                return notification;
            }
        }
        return null;
    }

    /** IDRequest{id} -> the notification's tab without it. */
    private static JsonElement delete(Request request, JsonObject user) {
        JsonObject notification = request.body.has("id") ? find(request, user, request.body.get("id").getAsInt()) : null;
        if (notification == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such notification");
        }
        social(request).notifications.get(user.get("uId").getAsString()).remove(notification);
        return tab(request, user, tabOf(notification));
    }

    /** TabRequest{tab} -> the emptied tab. */
    private static JsonElement deleteAll(Request request, JsonObject user) {
        String tab = request.string("tab");
        social(request).notifications.getOrDefault(user.get("uId").getAsString(), new ArrayList<>())
                .removeIf(notification -> tabOf(notification).equals(tab));
        return tab(request, user, tab);
    }

    /** IDRequest{id} of a like -> BaseModel: likes the liker back once. */
    private static JsonElement likeBack(Request request, JsonObject user) {
        JsonObject notification = request.body.has("id") ? find(request, user, request.body.get("id").getAsInt()) : null;
        if (notification == null || !notification.has("canLike") || !notification.get("canLike").getAsBoolean()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Cannot like back");
        }
        notification.addProperty("canLike", false);
        return like(request, user, notification.getAsJsonObject("user").get("uId").getAsString());
    }

    /** ProfileRequest{userId} -> BaseModel: one like per user pair; the liked user is notified. */
    private static JsonElement likeProfile(Request request, JsonObject user) {
        return like(request, user, request.string("userId"));
    }

    private static JsonElement like(Request request, JsonObject user, String likedId) {
        String likerId = user.get("uId").getAsString();
        if (likedId == null || !request.state.users.containsKey(likedId) || likedId.equals(likerId)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such user");
        }
        if (!social(request).likes.add(likerId + ">" + likedId)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Already liked");
        }
        notify(request, likedId, user, "ReceivedUserLiked", true, false);
        return GameServer.ok();
    }

    /**
     * AddFriendRequest{userId, notificationId} -> AddFriendResponse{userId, isFriend}: accepting a request (or asking a user who
     * asked first) makes both friends; otherwise the other user gets a friend request.
     */
    private static JsonElement addFriend(Request request, JsonObject user) {
        String myId = user.get("uId").getAsString();
        String otherId = request.string("userId");
        if (otherId == null || !request.state.users.containsKey(otherId) || otherId.equals(myId)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such user");
        }
        Social social = social(request);
        if (social.friends.contains(pair(myId, otherId))) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Already friends");
        }
        List<JsonObject> mine = social.notifications.getOrDefault(myId, new ArrayList<>());
        JsonObject asked = null;
        for (JsonObject notification : mine) {
            if (notification.get("type").getAsString().equals("ReceivedUserFriendRequest")
                    && notification.getAsJsonObject("user").get("uId").getAsString().equals(otherId)) {
                asked = notification;
            }
        }
        if (asked != null) {
            mine.remove(asked);
            social.friends.add(pair(myId, otherId));
            notify(request, otherId, user, "ReceivedFriendRequestAccepted", false, false);
        } else {
            notify(request, otherId, user, "ReceivedUserFriendRequest", false, true);
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("userId", otherId);
        answer.addProperty("isFriend", asked != null);
        return answer;
    }

    /** UserIdRequest{userId} -> BaseModel: ends the friendship. */
    private static JsonElement removeFriend(Request request, JsonObject user) {
        String otherId = request.string("userId");
        if (otherId == null || !social(request).friends.remove(pair(user.get("uId").getAsString(), otherId))) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not friends");
        }
        return GameServer.ok();
    }
}
