// Stands in for the game server's social routes: notifications (notifications/service/NotificationService),
// likes (profile/service/ProfileService likeProfile, likeProfileSuccess) and friends
// (search/common/service/SearchService addFriend, removeFriend, removeFriendSuccess), search, friend and block lists
// (SearchService search, loadFriends, loadBlocked, loadOnlineUsers, unblock, unblockSuccess; ProfileService loadProfile, setDescription,
// blockProfile, loadTrophies, claim), promo codes (redeemcode/service/RedeemCodeService) and the settings
// (settings/service/SettingsService; ProfileService loadPartners), the photo gallery (ProfileService loadGallery, likeImage, deleteImage; the
// /gallery/upload form; refusals carry the gallery shown), avatars (profileimage/service/ProfileImageService; the /user/uploadAvatar form), donations
// (ProfileService loadDonations, doDonation), Facebook invites (invitefriends/service/InviteFriendsService) and rating
// the app (dialogs/rate/service/RateService).
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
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

    /** Promo codes: code -> rewards {RedeemCodeRewardType code (1 chips, 2 VIP days, 5 rubies), amount}. */
    static final Map<String, int[][]> PROMO_CODES = Map.of(
            "WELCOME", new int[][]{{1, 500}, {5, 10}},
            "VIPWEEK", new int[][]{{2, 7}});

    /** Trophies: tab (1 game, 2 social, 3 misc), id, TrophyGroup code, steps, reward ProductType code, reward amount. */
    static final int[][] TROPHIES = {
            {1, 11, 1001, 1, 1, 50}, {1, 12, 1001, 10, 1, 200},
            {2, 21, 2004, 1, 1, 100}, {2, 22, 2008, 3, 5, 5},
            {3, 52, 3001, 1, 1, 50}};

    /** Per stand-in: each user's notifications (newest last), the likes given, friendships as "a|b", blocks as "a>b". */
    private static final class Social {
        final Map<String, List<JsonObject>> notifications = new HashMap<>();
        final Set<String> likes = new HashSet<>();
        final Set<String> friends = new HashSet<>();
        final Set<String> blocks = new HashSet<>();
        /** "userId>trophyId" for each trophy reward claimed. */
        final Set<String> claimed = new HashSet<>();
        /** "userId>CODE" for each promo code redeemed. */
        final Set<String> redeemed = new HashSet<>();
        /** User id -> profile description. */
        final Map<String, String> descriptions = new HashMap<>();
        /** User id -> notification switches by tab ("1" to "5", all on at first) and "lang". */
        final Map<String, JsonObject> settings = new HashMap<>();
        int nextId = 1;
        /** User id -> gallery images {imageId, imageUrl, thumbUrl, status}, oldest first; "userId>imageId" per like. */
        final Map<String, List<JsonObject>> gallery = new HashMap<>();
        final Set<String> imageLikes = new HashSet<>();
        /** User id -> names of the avatars uploaded. */
        final Map<String, List<String>> uploadedAvatars = new HashMap<>();
        /** "userId>ProductType code" -> donations of that kind given. */
        final Map<String, Integer> donated = new HashMap<>();
        /** Users who rated the app; "userId>facebookId" per Facebook friend invited. */
        final Set<String> rated = new HashSet<>();
        final Set<String> invited = new HashSet<>();
    }

    /** Gallery slots of a user without VIP and with it. */
    static final int GALLERY_SLOTS = 3;
    static final int VIP_GALLERY_SLOTS = 6;
    /** Preset avatars; the last needs VIP. */
    static final String[] AVATARS = {"avatar_1", "avatar_2", "avatar_3"};
    /** Diamonds for the first rating of the app. */
    static final int RATE_REWARD = 20;
    /** Invite rewards: chips when an invited friend registers, chips when it reaches INVITE_LEVEL. */
    static final int INVITE_REG_REWARD = 500;
    static final int INVITE_LEVEL_REWARD = 1000;
    static final int INVITE_LEVEL = 5;

    private static final Map<State, Social> SOCIAL = new WeakHashMap<>();

    static void register(GameServer server) {
        server.userRoute("/notifications/load", (request, user) -> tab(request, user, request.string("tab")));
        server.userRoute("/notifications/delete", SocialRoutes::delete);
        server.userRoute("/notifications/deleteAll", SocialRoutes::deleteAll);
        server.userRoute("/notifications/likeBack", SocialRoutes::likeBack);
        server.userRoute("/user/likeProfile", (request, user) -> {
            JsonElement answer = likeProfile(request, user);
            return answer.getAsJsonObject().get("success").getAsBoolean() ? profile(request, user, request.string("userId")) : answer;
        });
        server.userRoute("/user/likeProfileSuccess", SocialRoutes::likeProfile);
        server.userRoute("/friends/add", SocialRoutes::addFriend);
        server.userRoute("/friends/remove", (request, user) -> removeFriend(request, user).isJsonNull()
                ? GameServer.fail(GameServer.TOAST_NEGATIVE, "Not friends") : users(request, user, "2", ""));
        server.userRoute("/friends/removeSuccess", (request, user) -> removeFriend(request, user).isJsonNull()
                ? GameServer.fail(GameServer.TOAST_NEGATIVE, "Not friends") : GameServer.ok());
        server.userRoute("/user/search", (request, user) -> users(request, user, request.string("type"), request.string("unm")));
        server.userRoute("/friends/load", SocialRoutes::friends);
        server.userRoute("/user/onlineUsers", SocialRoutes::onlineUsers);
        server.userRoute("/user/loadBlocks", (request, user) -> users(request, user, "4", ""));
        server.userRoute("/user/block", SocialRoutes::block);
        server.userRoute("/user/unblock", (request, user) -> unblock(request, user) ? users(request, user, "4", "")
                : GameServer.fail(GameServer.TOAST_NEGATIVE, "Not blocked"));
        server.userRoute("/user/profile", (request, user) -> profile(request, user, request.string("userId")));
        server.userRoute("/user/setDescription", (request, user) -> {
            social(request).descriptions.put(user.get("uId").getAsString(), request.string("description"));
            return profile(request, user, user.get("uId").getAsString());
        });
        server.userRoute("/trophies/load", (request, user) -> trophies(request, user,
                request.body.has("tab") ? request.body.get("tab").getAsInt() : 1, request.string("userId")));
        server.userRoute("/trophies/claim", SocialRoutes::claimTrophy);
        server.userRoute("/payment/redeemCode", SocialRoutes::redeemCode);
        server.userRoute("/settings/load", (request, user) -> settings(request, user));
        server.userRoute("/settings/loadPartners", (request, user) -> {
            JsonObject answer = GameServer.ok();
            answer.add("partners", settings(request, user).getAsJsonObject().get("partners"));
            return answer;
        });
        server.userRoute("/settings/update", SocialRoutes::updateSetting);
        server.userRoute("/settings/changeLang", (request, user) -> {
            mySettings(request, user).addProperty("lang", request.string("lang"));
            return settings(request, user);
        });
        server.userRoute("/auth/delete", SocialRoutes::deleteAccount);
        server.userRoute("/gallery/load", (request, user) -> gallery(request, user, request.string("userId")));
        server.userRoute("/gallery/like", SocialRoutes::likeImage);
        server.userRoute("/gallery/delete", SocialRoutes::deleteImage);
        server.userRoute("/gallery/upload", SocialRoutes::uploadImage);
        server.userRoute("/user/loadAvatars", SocialRoutes::avatars);
        server.userRoute("/user/setAvatar", SocialRoutes::setAvatar);
        server.userRoute("/user/uploadAvatar", SocialRoutes::uploadAvatar);
        server.userRoute("/user/getDonations", (request, user) -> donations(request, user, request.string("type")));
        server.userRoute("/user/donate", SocialRoutes::donate);
        server.userRoute("/friends/loadPartnerInvites", SocialRoutes::partnerInvites);
        server.userRoute("/friends/invitePartnerFriends", SocialRoutes::invitePartnerFriends);
        server.userRoute("/home/rateApp", SocialRoutes::rateApp);
        server.userRoute("/user/unblockSuccess", (request, user) -> unblock(request, user) ? GameServer.ok()
                : GameServer.fail(GameServer.TOAST_NEGATIVE, "Not blocked"));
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

    /** Adds a notification of type for receiver, sent by sender (shown as its user), and returns it. */
    static JsonObject notify(Request request, String receiver, JsonObject sender, String type, boolean canLike, boolean canAccept) {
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
        return notification;
    }

    /** BadgeAndTab{count, tab} of the user's unseen notifications; tab is the first tab holding one (0 for none). */
    static JsonObject unread(Request request, String userId) {
        int count = 0;
        int tab = 0;
        for (JsonObject notification : social(request).notifications.getOrDefault(userId, List.of())) {
            if (!notification.get("isSeen").getAsBoolean()) {
                count++;
                tab = tab == 0 ? Integer.parseInt(tabOf(notification)) : Math.min(tab, Integer.parseInt(tabOf(notification)));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", count);
        answer.addProperty("tab", tab);
        return answer;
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

    /** ProfileRequest{userId} -> BaseModel (likeProfile: the liked ProfileModel): one like per user pair; the liked user is notified. */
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

    /** UserIdRequest{userId}: ends the friendship; JsonNull when there was none. */
    private static JsonElement removeFriend(Request request, JsonObject user) {
        String otherId = request.string("userId");
        if (otherId == null || !social(request).friends.remove(pair(user.get("uId").getAsString(), otherId))) {
            return JsonNull.INSTANCE;
        }
        return GameServer.ok();
    }

    /** other as viewer sees it: isFriend, isBlockedByMe and canLike set, no store. */
    private static JsonObject seen(Request request, JsonObject viewer, JsonObject other) {
        Social social = social(request);
        String me = viewer.get("uId").getAsString();
        String id = other.get("uId").getAsString();
        JsonObject copy = other.deepCopy();
        copy.remove("store");
        copy.addProperty("isFriend", social.friends.contains(pair(me, id)));
        copy.addProperty("isBlockedByMe", social.blocks.contains(me + ">" + id));
        copy.addProperty("isBlocked", social.blocks.contains(id + ">" + me));
        copy.addProperty("canLike", !social.likes.contains(me + ">" + id));
        return copy;
    }

    /** SearchRequest{type, unm} -> SearchModel{users}: others whose name holds unm; type 2 friends only, 4 blocked only. */
    static JsonElement users(Request request, JsonObject user, String type, String name) {
        String part = name == null ? "" : name.toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonObject other : request.state.users.values()) {
            JsonObject seen = seen(request, user, other);
            if (other == user || !other.get("unm").getAsString().toLowerCase().contains(part)
                    || "2".equals(type) && !seen.get("isFriend").getAsBoolean()
                    || "4".equals(type) && !seen.get("isBlockedByMe").getAsBoolean()) {
                continue;
            }
            list.add(seen);
        }
        JsonObject answer = GameServer.ok();
        answer.add("users", list);
        return answer;
    }

    /** -> FriendsModel{onlineUsers, offlineUsers}. */
    private static JsonElement friends(Request request, JsonObject user) {
        JsonArray online = new JsonArray();
        JsonArray offline = new JsonArray();
        for (JsonElement friend : users(request, user, "2", "").getAsJsonObject().getAsJsonArray("users")) {
            (friend.getAsJsonObject().get("isOnline").getAsBoolean() ? online : offline).add(friend);
        }
        JsonObject answer = GameServer.ok();
        answer.add("onlineUsers", online);
        answer.add("offlineUsers", offline);
        return answer;
    }

    /** -> OnlineUsersModel{onlineUsers: the others online, config: every action offered}. */
    private static JsonElement onlineUsers(Request request, JsonObject user) {
        JsonArray online = new JsonArray();
        for (JsonElement other : users(request, user, "1", "").getAsJsonObject().getAsJsonArray("users")) {
            if (other.getAsJsonObject().get("isOnline").getAsBoolean()) online.add(other);
        }
        JsonObject config = new JsonObject();
        for (String action : new String[]{"hasAddFriend", "hasChat", "hasLike", "hasSendGift"}) {
            config.addProperty(action, true);
        }
        JsonObject answer = GameServer.ok();
        answer.add("onlineUsers", online);
        answer.add("config", config);
        return answer;
    }

    /** ProfileRequest{userId} -> BlockModel: blocking ends a friendship. */
    private static JsonElement block(Request request, JsonObject user) {
        String myId = user.get("uId").getAsString();
        String otherId = request.string("userId");
        if (otherId == null || !request.state.users.containsKey(otherId) || otherId.equals(myId)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such user");
        }
        social(request).friends.remove(pair(myId, otherId));
        social(request).blocks.add(myId + ">" + otherId);
        return GameServer.ok();
    }

    /** ProfileRequest{userId} -> ProfileModel of that user as the viewer sees it (likes received, friendship, blocks). */
    private static JsonElement profile(Request request, JsonObject viewer, String userId) {
        JsonObject other = userId == null ? null : request.state.users.get(userId);
        if (other == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such user");
        }
        JsonObject seen = seen(request, viewer, other);
        boolean own = other == viewer;
        JsonObject answer = GameServer.ok();
        answer.add("user", seen);
        answer.addProperty("likes", social(request).likes.stream().filter(like -> like.endsWith(">" + userId)).count());
        answer.addProperty("canChat", !own && !seen.get("isBlocked").getAsBoolean());
        answer.addProperty("canLike", !own && seen.get("canLike").getAsBoolean());
        answer.addProperty("isFriend", seen.get("isFriend").getAsBoolean());
        JsonObject experience = new JsonObject();
        experience.addProperty("my", 0);
        experience.addProperty("start", 0);
        experience.addProperty("next", 100);
        experience.addProperty("left", 100);
        answer.add("experience", experience);
        answer.addProperty("info", social(request).descriptions.getOrDefault(userId, ""));
        JsonObject statistics = new JsonObject();
        statistics.addProperty("chips", other.get("chp").getAsLong());
        statistics.addProperty("gameTokens", StoreRoutes.balance(other, StoreRoutes.TOKENS));
        statistics.addProperty("rubies", StoreRoutes.balance(other, "2"));
        statistics.addProperty("vipTimeLeft", 0);
        statistics.addProperty("totalGames", other.get("wins").getAsInt() + other.get("losses").getAsInt());
        statistics.addProperty("wins", other.get("wins").getAsInt());
        statistics.addProperty("playedTime", 0);
        answer.add("statistics", statistics);
        answer.addProperty("isBlocked", seen.get("isBlocked").getAsBoolean());
        answer.addProperty("isBlockedByMe", seen.get("isBlockedByMe").getAsBoolean());
        answer.addProperty("canReport", !own);
        JsonObject gallery = gallery(request, viewer, userId).getAsJsonObject();
        answer.add("gallery", gallery.get("gallery"));
        answer.add("availableGallerySlots", gallery.get("availableGallerySlots"));
        return answer;
    }

    /** How far userId is with a trophy group: games played, friends made, likes given, or 1 for the rest. */
    private static int progress(Request request, String userId, int group) {
        JsonObject user = request.state.users.get(userId);
        switch (group) {
            case 1001: return user.get("wins").getAsInt() + user.get("losses").getAsInt();
            case 2004: return (int) social(request).friends.stream().filter(pair -> Arrays.asList(pair.split("\\|")).contains(userId)).count();
            case 2008: return (int) social(request).likes.stream().filter(like -> like.startsWith(userId + ">")).count();
            default: return 1;
        }
    }

    /** TrophiesRequest{tab, userId} -> TrophiesTabModel: the tab's trophies of userId (or the viewer), compared with the viewer's. */
    private static JsonElement trophies(Request request, JsonObject viewer, int tab, String userId) {
        String me = viewer.get("uId").getAsString();
        String of = userId == null ? me : userId;
        if (!request.state.users.containsKey(of)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such user");
        }
        JsonArray list = new JsonArray();
        for (int[] trophy : TROPHIES) {
            if (trophy[0] != tab) continue;
            int progress = Math.min(trophy[3], progress(request, of, trophy[2]));
            JsonObject item = new JsonObject();
            item.addProperty("title", "trophy_title_" + trophy[1]);
            item.addProperty("description", "trophy_desc_" + trophy[1]);
            item.addProperty("id", trophy[1]);
            item.addProperty("isHidden", false);
            item.addProperty("progressSteps", trophy[3]);
            item.addProperty("currentProgress", progress);
            JsonObject reward = new JsonObject();
            reward.addProperty("type", String.valueOf(trophy[4]));
            reward.addProperty("amount", trophy[5]);
            item.add("reward", reward);
            item.addProperty("isClaimed", social(request).claimed.contains(of + ">" + trophy[1]));
            item.addProperty("isCompleted", progress >= trophy[3]);
            item.addProperty("isCompareCompleted", progress(request, of, trophy[2]) >= trophy[3]);
            item.addProperty("group", String.valueOf(trophy[2]));
            list.add(item);
        }
        JsonObject answer = GameServer.ok();
        answer.add("trophies", list);
        return answer;
    }

    /** ClaimRequest{trophyId} -> the trophy's tab: a completed trophy's reward, once. */
    private static JsonElement claimTrophy(Request request, JsonObject user) {
        String me = user.get("uId").getAsString();
        int id = request.body.has("trophyId") ? request.body.get("trophyId").getAsInt() : 0;
        for (int[] trophy : TROPHIES) {
            if (trophy[1] != id) continue;
            if (progress(request, me, trophy[2]) < trophy[3] || !social(request).claimed.add(me + ">" + id)) {
                return GameServer.fail(GameServer.POPUP_ERROR, "trophy_not_claimable");
            }
            if (trophy[4] == 2) {
                user.addProperty("vip", 1);
            } else {
                StoreRoutes.add(user, String.valueOf(trophy[4]), trophy[5]);
            }
            return trophies(request, user, trophy[0], null);
        }
        return GameServer.fail(GameServer.POPUP_ERROR, "trophy_not_claimable");
    }

    /** RedeemCodeRequest{promoCode} -> RedeemCodeModel{rewards}: each code once per user, its rewards granted. */
    private static JsonElement redeemCode(Request request, JsonObject user) {
        String code = request.string("promoCode") == null ? "" : request.string("promoCode").trim().toUpperCase();
        int[][] rewards = PROMO_CODES.get(code);
        if (rewards == null) {
            return GameServer.fail(GameServer.POPUP_ERROR, "promo_code_invalid");
        }
        if (!social(request).redeemed.add(user.get("uId").getAsString() + ">" + code)) {
            return GameServer.fail(GameServer.POPUP_ERROR, "promo_code_used");
        }
        JsonArray list = new JsonArray();
        for (int[] reward : rewards) {
            // Reward types (RedeemCodeRewardType): 1 chips, 2 VIP, 5 rubies (currency "2").
            if (reward[0] == 2) {
                user.addProperty("vip", 1);
            } else if (reward[0] == 1) {
                user.addProperty("chp", user.get("chp").getAsLong() + reward[1]);
            } else {
                StoreRoutes.add(user, "2", reward[1]);
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", reward[0]);
            item.addProperty("amount", reward[1]);
            list.add(item);
        }
        JsonObject answer = GameServer.ok();
        answer.add("rewards", list);
        return answer;
    }

    private static JsonObject mySettings(Request request, JsonObject user) {
        return social(request).settings.computeIfAbsent(user.get("uId").getAsString(), id -> {
            JsonObject settings = new JsonObject();
            for (String tab : new String[]{"1", "2", "3", "4", "5"}) {
                settings.addProperty(tab, true);
            }
            settings.addProperty("lang", "en");
            return settings;
        });
    }

    /** -> SettingsModel{notifications by tab, partners: true for each LoginType code the user can still connect}. */
    private static JsonElement settings(Request request, JsonObject user) {
        JsonObject notifications = mySettings(request, user).deepCopy();
        notifications.remove("lang");
        JsonObject partners = new JsonObject();
        for (String code : new String[]{"1", "3", "4", "5"}) {
            partners.addProperty(code, request.state.partners.entrySet().stream().noneMatch(entry ->
                    entry.getKey().startsWith(code + ":") && entry.getValue().equals(user.get("uId").getAsString())));
        }
        JsonObject answer = GameServer.ok();
        answer.add("notifications", notifications);
        answer.add("partners", partners);
        return answer;
    }

    /** SettingUpdateRequest{settingId, value} -> SettingsModel. */
    private static JsonElement updateSetting(Request request, JsonObject user) {
        String id = request.string("settingId");
        if (id == null || !mySettings(request, user).has(id) || id.equals("lang") || !request.body.has("value")) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such setting");
        }
        mySettings(request, user).addProperty(id, request.body.get("value").getAsBoolean());
        return settings(request, user);
    }

    /** -> DeleteAccountResponse: the user, its logins and its session are gone. */
    private static JsonElement deleteAccount(Request request, JsonObject user) {
        String id = user.get("uId").getAsString();
        request.logout();
        request.state.users.remove(id);
        request.state.devicePasswords.values().removeIf(id::equals);
        request.state.partners.values().removeIf(id::equals);
        return GameServer.ok();
    }

    /** UserIdRequest{userId}: whether there was a block to lift. */
    private static boolean unblock(Request request, JsonObject user) {
        return social(request).blocks.remove(user.get("uId").getAsString() + ">" + request.string("userId"));
    }

    private static List<JsonObject> images(Request request, String userId) {
        return social(request).gallery.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private static int slots(JsonObject user) {
        return user.get("vip").getAsInt() > 0 ? VIP_GALLERY_SLOTS : GALLERY_SLOTS;
    }

    /** ProfileRequest{userId} -> GalleryModel: the user's images as the viewer sees them; free slots only for the owner. */
    private static JsonElement gallery(Request request, JsonObject viewer, String userId) {
        JsonObject owner = userId == null ? null : request.state.users.get(userId);
        if (owner == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such user");
        }
        String me = viewer.get("uId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject image : images(request, userId)) {
            JsonObject item = image.deepCopy();
            String id = image.get("imageId").getAsString();
            item.addProperty("likesCount", social(request).imageLikes.stream().filter(like -> like.endsWith(">" + id)).count());
            item.addProperty("isLiked", social(request).imageLikes.contains(me + ">" + id));
            list.add(item);
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("availableGallerySlots", owner == viewer ? Math.max(0, slots(owner) - list.size()) : 0);
        answer.add("gallery", list);
        return answer;
    }

    /** The owner's id of an image, or null. */
    private static String ownerOf(Request request, int imageId) {
        for (Map.Entry<String, List<JsonObject>> entry : social(request).gallery.entrySet()) {
            if (entry.getValue().stream().anyMatch(image -> image.get("imageId").getAsInt() == imageId)) return entry.getKey();
        }
        return null;
    }

    /** A refused gallery action: the toast, with the gallery shown (the request's userId) as the app's new model. */
    private static JsonElement refused(Request request, JsonObject user, String text) {
        JsonObject answer = GameServer.fail(GameServer.TOAST_NEGATIVE, text);
        JsonObject shown = gallery(request, user, request.string("userId")).getAsJsonObject();
        answer.add("availableGallerySlots", shown.get("availableGallerySlots"));
        answer.add("gallery", shown.get("gallery"));
        return answer;
    }

    /** ImageRequest{imageId, userId} -> the owner's GalleryModel: one like per user, not on one's own image. */
    private static JsonElement likeImage(Request request, JsonObject user) {
        int imageId = request.body.has("imageId") ? request.body.get("imageId").getAsInt() : 0;
        String owner = ownerOf(request, imageId);
        String me = user.get("uId").getAsString();
        if (owner == null || owner.equals(me) || !social(request).imageLikes.add(me + ">" + imageId)) {
            return refused(request, user, "Cannot like this image");
        }
        return gallery(request, user, owner);
    }

    /** ImageRequest{imageId} -> the owner's GalleryModel without it: only the owner deletes. */
    private static JsonElement deleteImage(Request request, JsonObject user) {
        int imageId = request.body.has("imageId") ? request.body.get("imageId").getAsInt() : 0;
        String me = user.get("uId").getAsString();
        if (!me.equals(ownerOf(request, imageId))) {
            return refused(request, user, "No such image");
        }
        images(request, me).removeIf(image -> image.get("imageId").getAsInt() == imageId);
        social(request).imageLikes.removeIf(like -> like.endsWith(">" + imageId));
        return gallery(request, user, me);
    }

    /** The form with an "uploaded_file" part -> UploadImageResponse: the image fills a free slot. */
    private static JsonElement uploadImage(Request request, JsonObject user) {
        String me = user.get("uId").getAsString();
        if (!request.body.has("uploaded_file")) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No image");
        }
        if (images(request, me).size() >= slots(user)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "image_no_available_slot");
        }
        int id = social(request).nextId++;
        JsonObject image = new JsonObject();
        image.addProperty("imageId", id);
        image.addProperty("imageUrl", "gallery/" + me + "/" + id + ".jpg");
        image.addProperty("thumbUrl", "gallery/" + me + "/" + id + "_thumb.jpg");
        request.state.images.put(image.get("imageUrl").getAsString(), request.file("uploaded_file"));
        request.state.images.put(image.get("thumbUrl").getAsString(), request.file("uploaded_file"));
        image.addProperty("status", "2");
        images(request, me).add(image);
        return GameServer.ok();
    }

    private static JsonObject avatar(String name, boolean facebook) {
        JsonObject avatar = new JsonObject();
        avatar.addProperty("avatar", name);
        avatar.addProperty("isFacebookAvatar", facebook);
        return avatar;
    }

    private static JsonObject option(String type, String name, JsonObject current, boolean vip) {
        JsonObject option = new JsonObject();
        option.addProperty("type", type);
        option.addProperty("option", name);
        option.addProperty("selected", current != null && name.equals(current.get("avatar").getAsString()));
        option.add("avt", avatar(name, type.equals("2")));
        option.addProperty("isVipRequired", vip);
        option.addProperty("status", "2");
        return option;
    }

    /** The user's avatar options: the presets, Facebook's picture when connected, the avatars uploaded, the upload tile. */
    private static JsonArray avatarOptions(Request request, JsonObject user) {
        String me = user.get("uId").getAsString();
        JsonObject current = user.has("avt") ? user.getAsJsonObject("avt") : null;
        JsonArray options = new JsonArray();
        for (int i = 0; i < AVATARS.length; i++) {
            options.add(option("1", AVATARS[i], current, i == AVATARS.length - 1));
        }
        request.state.partners.forEach((key, owner) -> {
            if (key.startsWith("1:") && owner.equals(me)) options.add(option("2", "facebook_" + key.substring(2), current, false));
        });
        for (String name : social(request).uploadedAvatars.getOrDefault(me, List.of())) {
            options.add(option("1", name, current, false));
        }
        options.add(option("3", "upload", current, false));
        return options;
    }

    /** -> ProfileAvatarModel{user, packages (the name change), canChangeName, cur, options}. */
    private static JsonElement avatars(Request request, JsonObject user) {
        JsonObject store = StoreRoutes.payment(user, 3);
        JsonObject answer = GameServer.ok();
        answer.add("user", store.get("user"));
        answer.add("packages", store.get("packages"));
        answer.add("canChangeName", store.get("canChangeName"));
        answer.add("cur", store.get("cur"));
        answer.add("options", avatarOptions(request, user));
        return answer;
    }

    /** AvatarRequest{option} -> BaseModel: one of the user's options becomes its avatar (VIP ones need VIP). */
    private static JsonElement setAvatar(Request request, JsonObject user) {
        for (JsonElement element : avatarOptions(request, user)) {
            JsonObject option = element.getAsJsonObject();
            if (!option.get("option").getAsString().equals(request.string("option")) || option.get("type").getAsString().equals("3")) continue;
            if (option.get("isVipRequired").getAsBoolean() && user.get("vip").getAsInt() <= 0) {
                return GameServer.fail(GameServer.TOAST_NEGATIVE, "vip_avatars_restriction");
            }
            user.add("avt", option.get("avt"));
            return GameServer.ok();
        }
        return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such avatar");
    }

    /** The form with an "uploaded_file" part -> UploadImageResponse: a new avatar option, made the avatar. */
    private static JsonElement uploadAvatar(Request request, JsonObject user) {
        if (!request.body.has("uploaded_file")) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No image");
        }
        String name = "upload_" + user.get("uId").getAsString() + "_" + social(request).nextId++;
        social(request).uploadedAvatars.computeIfAbsent(user.get("uId").getAsString(), id -> new ArrayList<>()).add(name);
        request.state.images.put(name, request.file("uploaded_file"));
        user.add("avt", avatar(name, false));
        return GameServer.ok();
    }

    /** Donations of a kind the user has left: bought from the store (its history) less those given. */
    private static int donationsLeft(Request request, JsonObject user, String type) {
        int bought = 0;
        for (JsonElement entry : StoreRoutes.store(user).getAsJsonArray("history")) {
            if (entry.getAsJsonObject().get("type").getAsString().equals(type)) bought++;
        }
        return bought - social(request).donated.getOrDefault(user.get("uId").getAsString() + ">" + type, 0);
    }

    /** LoadDonationRequest{type} -> DonationsModel{donations: the store's donation packages of the type, packId = index}. */
    private static JsonElement donations(Request request, JsonObject user, String type) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < StoreRoutes.PACKAGES.length; i++) {
            Object[] entry = StoreRoutes.PACKAGES[i];
            if (!entry[1].equals(type)) continue;
            JsonObject donation = new JsonObject();
            donation.addProperty("packId", i);
            donation.addProperty("currencyAmount", (int) entry[3]);
            donation.addProperty("availableCount", donationsLeft(request, user, type));
            donation.addProperty("imageType", 1);
            donation.addProperty("packageId", (String) entry[2]);
            list.add(donation);
        }
        JsonObject answer = GameServer.ok();
        answer.add("donations", list);
        answer.addProperty("type", type);
        return answer;
    }

    /** DonateRequest{packId, toUserId} -> DonationCompleted: one bought donation goes to the user, who is notified. */
    private static JsonElement donate(Request request, JsonObject user) {
        int packId = request.body.has("packId") ? request.body.get("packId").getAsInt() : -1;
        JsonObject receiver = request.string("toUserId") == null ? null : request.state.users.get(request.string("toUserId"));
        if (packId < 0 || packId >= StoreRoutes.PACKAGES.length || ((String) StoreRoutes.PACKAGES[packId][1]).length() != 2
                || receiver == null || receiver == user) {
            return GameServer.fail(GameServer.POPUP_ERROR, "donation_failed");
        }
        Object[] entry = StoreRoutes.PACKAGES[packId];
        String type = (String) entry[1];
        if (donationsLeft(request, user, type) <= 0) {
            return GameServer.fail(GameServer.POPUP_ERROR, "donation_failed");
        }
        social(request).donated.merge(user.get("uId").getAsString() + ">" + type, 1, Integer::sum);
        if (type.equals("12")) {
            receiver.addProperty("vip", 1);
        } else {
            StoreRoutes.add(receiver, type.equals("15") ? StoreRoutes.RUBIES : StoreRoutes.DIAMONDS, (int) entry[3]);
        }
        notify(request, receiver.get("uId").getAsString(), user, "ReceivedUserDonationGift", false, false);
        return GameServer.ok();
    }

    /** The user's Facebook id when its account is connected, or null. */
    private static String facebookId(Request request, JsonObject user) {
        for (Map.Entry<String, String> entry : request.state.partners.entrySet()) {
            if (entry.getKey().startsWith("1:") && entry.getValue().equals(user.get("uId").getAsString())) {
                return entry.getKey().substring(2);
            }
        }
        return null;
    }

    /** -> InviteFriendsModel{regReward, levelReward, reachLevel}. */
    private static JsonElement partnerInvites(Request request, JsonObject user) {
        JsonObject answer = GameServer.ok();
        answer.addProperty("regReward", INVITE_REG_REWARD);
        answer.addProperty("levelReward", INVITE_LEVEL_REWARD);
        answer.addProperty("reachLevel", INVITE_LEVEL);
        return answer;
    }

    /**
     * InvitePartnerFriendsRequest{userIds} -> InviteResponse: needs a connected Facebook account; each id once. A failure
     * is a toast, so the screen still gets the InviteResponse and shows its error.
     */
    private static JsonElement invitePartnerFriends(Request request, JsonObject user) {
        JsonArray ids = request.body.has("userIds") ? request.body.getAsJsonArray("userIds") : new JsonArray();
        if (facebookId(request, user) == null || ids.isEmpty()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "invited_friends_error");
        }
        int added = 0;
        for (JsonElement id : ids) {
            if (social(request).invited.add(user.get("uId").getAsString() + ">" + id.getAsString())) added++;
        }
        return added > 0 ? GameServer.ok() : GameServer.fail(GameServer.TOAST_NEGATIVE, "invited_friends_error");
    }

    /** RateRequestWithStars{stars 1-5} -> RateResponse{reward}: diamonds for the first rating, none after. */
    private static JsonElement rateApp(Request request, JsonObject user) {
        int stars = request.body.has("stars") ? request.body.get("stars").getAsInt() : 0;
        if (stars < 1 || stars > 5) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No rating");
        }
        int reward = social(request).rated.add(user.get("uId").getAsString()) ? RATE_REWARD : 0;
        StoreRoutes.add(user, StoreRoutes.DIAMONDS, reward);
        JsonObject answer = GameServer.ok();
        answer.addProperty("reward", reward);
        return answer;
    }
}
