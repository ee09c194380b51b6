// Stands in for the game server's club routes (clubs/service/ClubsService, club/service/ClubService): list, create,
// join, leave, load, like, description, join requirements, members (load, accept, decline, kick, promote, expand),
// trophies (load, claim), the duel, the avatar (load, set, upload), invites from a profile and the customisation
// (zaldevan/service/ZaldeVanService: frames and phrases, load, buy, like, set frame).
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class ClubRoutes {
    /** Level needed to create a club, and its price in diamonds (currency "1"). */
    static final int CREATE_LEVEL = 10;
    static final int CREATE_PRICE = 500;
    static final int PAGE_SIZE = 20;
    private static final int[] JOIN_STATUS = {1, 2};
    private static final int[] LEVELS = {1, 5, 10, 20};
    private static final int[] WINS = {0, 10, 50, 100};

    /** One club: its Club JSON plus the members, join requests and likes the stand-in keeps. */
    static final class ClubData {
        final JsonObject club = new JsonObject();
        String leader;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> requests = new LinkedHashSet<>();
        final Set<String> likedBy = new LinkedHashSet<>();
        int famePoints;
        String info;
        final Set<Integer> claimedTrophies = new LinkedHashSet<>();
        /** Bought customisation items as "type:id" (frame 1 comes with the club), and their likes by user. */
        final Set<String> bought = new LinkedHashSet<>(Set.of("1:1"));
        final Map<String, Set<String>> itemLikes = new LinkedHashMap<>();
        /** Names of the avatars uploaded, oldest first. */
        final List<String> uploads = new ArrayList<>();
    }

    /** Members added by one expansion, its price in fame points, and the largest club. */
    static final int EXPAND_AMOUNT = 5;
    static final int EXPAND_PRICE = 200;
    static final int MAX_MEMBERS = 30;
    static final int AVATAR_PRICE = 100;
    /** Customisation items of each type ("1" frames, "4" phrases): ids 1 to 4, priced 0, 100, 200, 300 fame points. */
    private static final int ITEMS = 4;
    private static final int ITEM_PRICE = 100;

    /** Clubs by id, per stand-in. */
    private static final Map<State, Map<Integer, ClubData>> CLUBS = new WeakHashMap<>();

    static Map<Integer, ClubData> clubs(State state) {
        return CLUBS.computeIfAbsent(state, s -> new LinkedHashMap<>());
    }

    static void register(GameServer server) {
        server.userRoute("/clubs/list", ClubRoutes::list);
        server.userRoute("/clubs/create", ClubRoutes::create);
        server.userRoute("/clubs/join", ClubRoutes::join);
        server.userRoute("/clubs/leave", ClubRoutes::leave);
        server.userRoute("/clubs/load", ClubRoutes::load);
        server.userRoute("/clubs/like", ClubRoutes::like);
        server.userRoute("/clubs/setInfo", ClubRoutes::setInfo);
        server.userRoute("/clubs/setRequirements", ClubRoutes::setRequirements);
        server.userRoute("/clubs/loadMembers", ClubRoutes::loadMembers);
        server.userRoute("/clubs/acceptJoin", (request, user) -> memberAction(request, user, "accept"));
        server.userRoute("/clubs/cancelJoin", (request, user) -> memberAction(request, user, "cancel"));
        server.userRoute("/clubs/kick", (request, user) -> memberAction(request, user, "kick"));
        server.userRoute("/clubs/promoteLeader", (request, user) -> memberAction(request, user, "promote"));
        server.userRoute("/clubs/loadTrophies", ClubRoutes::loadTrophies);
        server.userRoute("/clubs/claimTrophy", ClubRoutes::claimTrophy);
        server.userRoute("/clubs/expand", ClubRoutes::expand);
        server.userRoute("/clubs/loadDuel", ClubRoutes::loadDuel);
        server.userRoute("/clubs/loadAvatars", ClubRoutes::loadAvatars);
        server.userRoute("/clubs/setAvatar", ClubRoutes::setAvatar);
        server.userRoute("/clubs/uploadAvatar", ClubRoutes::uploadAvatar);
        server.userRoute("/clubs/sendInvite", ClubRoutes::sendInvite);
        server.userRoute("/clubs/customisation/load", (request, user) -> customisation(request, user, null));
        server.userRoute("/clubs/customisation/buy", (request, user) -> customisation(request, user, "buy"));
        server.userRoute("/clubs/customisation/like", (request, user) -> customisation(request, user, "like"));
        server.userRoute("/clubs/setFrame", ClubRoutes::setFrame);
    }

    /** ClubsRequest{page, filter{full, joinStatus, level, wins}} -> ClubsModel. */
    private static JsonElement list(Request request, JsonObject user) {
        JsonObject filter = request.object("filter");
        ClubData own = own(request.state, user);
        List<ClubData> found = new ArrayList<>();
        for (ClubData data : clubs(request.state).values()) {
            // The player's own club comes as myClub, not again among the others.
            if (data != own && matches(data.club, filter)) {
                found.add(data);
            }
        }
        int maxPage = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = request.body.has("page") && !request.body.get("page").isJsonNull() ? request.body.get("page").getAsInt() : 1;
        page = Math.max(1, Math.min(page, maxPage));
        JsonArray list = new JsonArray();
        for (ClubData data : found.subList((page - 1) * PAGE_SIZE, Math.min(found.size(), page * PAGE_SIZE))) {
            list.add(data.club);
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("wins", user.get("wins").getAsInt());
        answer.add("cur", user.get("cur"));
        if (own != null) {
            answer.add("myClub", own.club);
        }
        answer.add("clubs", list);
        JsonObject options = new JsonObject();
        options.add("joinStatus", array(JOIN_STATUS));
        options.add("level", array(LEVELS));
        options.add("wins", array(WINS));
        answer.add("createOptions", options);
        JsonObject requirements = new JsonObject();
        requirements.addProperty("level", CREATE_LEVEL);
        JsonObject price = new JsonObject();
        price.addProperty("type", "1");
        price.addProperty("value", CREATE_PRICE);
        requirements.add("price", price);
        answer.add("createRequirements", requirements);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("maxPage", maxPage);
        answer.add("pageInfo", pageInfo);
        return answer;
    }

    /** A null filter or field matches everything; -1 is the dialog's "all". */
    private static boolean matches(JsonObject club, JsonObject filter) {
        if (filter == null) {
            return true;
        }
        if (has(filter, "full") && filter.get("full").getAsBoolean()
                != (club.get("currentMembers").getAsInt() >= club.get("maxMembers").getAsInt())) {
            return false;
        }
        if (has(filter, "joinStatus") && filter.get("joinStatus").getAsInt() > 0
                && filter.get("joinStatus").getAsInt() != club.get("joinStatus").getAsInt()) {
            return false;
        }
        JsonObject requirements = club.getAsJsonObject("joinRequirements");
        if (has(filter, "level") && filter.get("level").getAsInt() > 0
                && requirements.get("level").getAsInt() < filter.get("level").getAsInt()) {
            return false;
        }
        return !(has(filter, "wins") && filter.get("wins").getAsInt() > 0
                && requirements.get("wins").getAsInt() < filter.get("wins").getAsInt());
    }

    /** CreateClubRequest{name, createOptions{joinStatus, level, wins}} -> CreateClubModel{cId}. */
    private static JsonElement create(Request request, JsonObject user) {
        String name = request.string("name");
        JsonObject options = request.object("createOptions");
        if (name == null || name.length() < 4 || name.length() > 15 || options == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Invalid club");
        }
        if (user.get("lvl").getAsInt() < CREATE_LEVEL) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Your level is too low");
        }
        if (own(request.state, user) != null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "You are already in a club");
        }
        for (ClubData data : clubs(request.state).values()) {
            if (data.club.get("cnm").getAsString().equalsIgnoreCase(name)) {
                return GameServer.fail(GameServer.TOAST_NEGATIVE, "The name is taken");
            }
        }
        if (StoreRoutes.balance(user, "1") < CREATE_PRICE) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Not enough diamonds");
        }
        StoreRoutes.add(user, "1", -CREATE_PRICE);
        int id = clubs(request.state).size() + 1;
        ClubData data = new ClubData();
        data.club.addProperty("cId", id);
        data.club.addProperty("cnm", name);
        data.club.addProperty("frame", 1);
        data.club.addProperty("level", 1);
        data.club.addProperty("joinStatus", options.get("joinStatus").getAsInt());
        JsonObject requirements = new JsonObject();
        requirements.addProperty("level", options.get("level").getAsInt());
        requirements.addProperty("wins", options.get("wins").getAsInt());
        data.club.add("joinRequirements", requirements);
        data.club.addProperty("maxMembers", 10);
        data.leader = request.userId();
        clubs(request.state).put(id, data);
        addMember(data, user);
        JsonObject answer = GameServer.ok();
        answer.addProperty("cId", id);
        return answer;
    }

    /** ClubRequest{cId} -> JoinClubModel: joined (cId set) for an open club, else a request is filed (no cId). */
    private static JsonElement join(Request request, JsonObject user) {
        ClubData data = clubs(request.state).get(request.body.has("cId") ? request.body.get("cId").getAsInt() : -1);
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such club");
        }
        if (own(request.state, user) != null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "You are already in a club");
        }
        JsonObject requirements = data.club.getAsJsonObject("joinRequirements");
        if (user.get("lvl").getAsInt() < requirements.get("level").getAsInt()
                || user.get("wins").getAsInt() < requirements.get("wins").getAsInt()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "You do not meet the requirements");
        }
        if (data.members.size() >= data.club.get("maxMembers").getAsInt()) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The club is full");
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("joinStatus", data.club.get("joinStatus").getAsInt());
        if (data.club.get("joinStatus").getAsInt() == 1) {
            addMember(data, user);
            answer.addProperty("cId", data.club.get("cId").getAsInt());
        } else {
            data.requests.add(request.userId());
        }
        return answer;
    }

    /** () -> LeaveModel; a leader leaves only when alone, and the club goes with the last member. */
    private static JsonElement leave(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "You are not in a club");
        }
        if (request.userId().equals(data.leader) && data.members.size() > 1) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Appoint a new leader first");
        }
        data.members.remove(request.userId());
        user.remove("cId");
        user.remove("cnm");
        data.club.addProperty("currentMembers", data.members.size());
        if (data.members.isEmpty()) {
            clubs(request.state).remove(data.club.get("cId").getAsInt());
        }
        return GameServer.ok();
    }

    /** ClubRequest{cId} -> ClubModel. */
    private static JsonElement load(Request request, JsonObject user) {
        ClubData data = clubs(request.state).get(request.body.has("cId") ? request.body.get("cId").getAsInt() : -1);
        return data == null ? GameServer.fail(GameServer.TOAST_NEGATIVE, "No such club") : clubModel(request, user, data);
    }

    /** ClubRequest{cId} -> BaseModel; one like per user and club. */
    private static JsonElement like(Request request, JsonObject user) {
        ClubData data = clubs(request.state).get(request.body.has("cId") ? request.body.get("cId").getAsInt() : -1);
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such club");
        }
        return data.likedBy.add(request.userId()) ? GameServer.ok() : GameServer.fail(GameServer.TOAST_NEGATIVE, "Already liked");
    }

    /** Description{info} -> ClubModel; leader only, at most 255 characters. */
    private static JsonElement setInfo(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        String info = request.string("info");
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        if (info == null || info.length() > 255) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Invalid description");
        }
        data.info = info;
        return clubModel(request, user, data);
    }

    /** ChangeRequirementsRequest{requirements{joinStatus, level, wins}} -> ClubModel; leader only. */
    private static JsonElement setRequirements(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        JsonObject options = request.object("requirements");
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        if (options == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Invalid requirements");
        }
        data.club.addProperty("joinStatus", options.get("joinStatus").getAsInt());
        JsonObject requirements = new JsonObject();
        requirements.addProperty("level", options.get("level").getAsInt());
        requirements.addProperty("wins", options.get("wins").getAsInt());
        data.club.add("joinRequirements", requirements);
        return clubModel(request, user, data);
    }

    /** ClubRequest{cId} -> MembersModel; join requests are listed only to the leader. */
    private static JsonElement loadMembers(Request request, JsonObject user) {
        ClubData data = clubs(request.state).get(request.body.has("cId") ? request.body.get("cId").getAsInt() : -1);
        return data == null ? GameServer.fail(GameServer.TOAST_NEGATIVE, "No such club") : membersModel(request, data);
    }

    /**
     * ProfileRequest{userId} -> MembersModel. Leader only: accept or cancel a join request, kick a member, or hand
     * the lead to a member.
     */
    private static JsonElement memberAction(Request request, JsonObject user, String action) {
        ClubData data = own(request.state, user);
        String target = request.string("userId");
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        JsonObject other = target == null ? null : request.state.users.get(target);
        boolean request_ = other != null && data.requests.contains(target);
        boolean member = other != null && data.members.contains(target) && !target.equals(data.leader);
        switch (action) {
            case "accept":
                if (!request_) return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such request");
                if (data.members.size() >= data.club.get("maxMembers").getAsInt() || own(request.state, other) != null) {
                    data.requests.remove(target);
                    return GameServer.fail(GameServer.TOAST_NEGATIVE, "The request can no longer be accepted");
                }
                data.requests.remove(target);
                addMember(data, other);
                break;
            case "cancel":
                if (!request_) return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such request");
                data.requests.remove(target);
                break;
            case "kick":
                if (!member) return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such member");
                data.members.remove(target);
                other.remove("cId");
                other.remove("cnm");
                data.club.addProperty("currentMembers", data.members.size());
                break;
            default:
                if (!member) return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such member");
                data.leader = target;
                break;
        }
        return membersModel(request, data);
    }

    /** Club trophies: id, group code, steps and fame-point reward. Progress: 2 has a description, 5 counts members. */
    private static final int[][] TROPHIES = {{2, 2, 1, 100}, {5, 5, 5, 300}};

    private static int progress(ClubData data, int id) {
        return id == 2 ? (data.info == null ? 0 : 1) : data.members.size();
    }

    /** ClubTrophiesRequest{cId or null} -> ClubTrophiesModel: the given club (or the user's) with the user's club beside it. */
    private static JsonElement loadTrophies(Request request, JsonObject user) {
        ClubData own = own(request.state, user);
        ClubData data = request.body.has("cId") && !request.body.get("cId").isJsonNull()
                ? clubs(request.state).get(request.body.get("cId").getAsInt()) : own;
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such club");
        }
        JsonArray trophies = new JsonArray();
        for (int[] trophy : TROPHIES) {
            int progress = Math.min(progress(data, trophy[0]), trophy[2]);
            JsonObject model = new JsonObject();
            model.addProperty("title", "club_trophy_title_" + trophy[0]);
            model.addProperty("description", "club_trophy_description_" + trophy[0]);
            model.addProperty("id", trophy[0]);
            model.addProperty("isHidden", false);
            model.addProperty("progressSteps", trophy[2]);
            model.addProperty("currentProgress", progress);
            JsonObject reward = new JsonObject();
            reward.addProperty("type", "25");
            reward.addProperty("amount", trophy[3]);
            model.add("reward", reward);
            model.addProperty("isClaimed", data.claimedTrophies.contains(trophy[0]));
            model.addProperty("isCompleted", progress >= trophy[2]);
            model.addProperty("isCompareCompleted", own != null && progress(own, trophy[0]) >= trophy[2]);
            model.addProperty("group", String.valueOf(trophy[1]));
            trophies.add(model);
        }
        JsonObject answer = GameServer.ok();
        answer.add("clubTrophies", trophies);
        answer.addProperty("isLeader", data == own && request.userId().equals(data.leader));
        if (data != own) {
            answer.add("compareClub", data.club);
        }
        if (own != null) {
            answer.add("ownClub", own.club);
        }
        return answer;
    }

    /** ClaimClubRequest{trophyId} -> ClubTrophiesModel; the leader claims a completed trophy once, for fame points. */
    private static JsonElement claimTrophy(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        int id = request.body.has("trophyId") ? request.body.get("trophyId").getAsInt() : -1;
        for (int[] trophy : TROPHIES) {
            if (trophy[0] == id && progress(data, id) >= trophy[2] && data.claimedTrophies.add(id)) {
                data.famePoints += trophy[3];
                request.body.remove("cId");
                return loadTrophies(request, user);
            }
        }
        return GameServer.fail(GameServer.TOAST_NEGATIVE, "The trophy cannot be claimed");
    }

    /** () -> MembersModel; the leader buys EXPAND_AMOUNT more places with fame points, up to MAX_MEMBERS. */
    private static JsonElement expand(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        int max = data.club.get("maxMembers").getAsInt();
        if (max + EXPAND_AMOUNT > MAX_MEMBERS || data.famePoints < EXPAND_PRICE) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The club cannot be expanded");
        }
        data.famePoints -= EXPAND_PRICE;
        data.club.addProperty("maxMembers", max + EXPAND_AMOUNT);
        return membersModel(request, data);
    }

    /**
     * () -> DuelModel: the user's club against the next club of the stand-in (none when it is the only one), active for
     * an hour; scores are the members' wins.
     */
    private static JsonElement loadDuel(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "You are not in a club");
        }
        ClubData enemy = null;
        for (ClubData other : clubs(request.state).values()) {
            if (other != data && enemy == null) {
                enemy = other;
            }
        }
        JsonArray members = users(request.state, data.members);
        int score = 0;
        for (JsonElement member : members) {
            score += member.getAsJsonObject().get("wins").getAsInt();
        }
        JsonObject answer = GameServer.ok();
        answer.add("ownClub", data.club);
        if (enemy != null) {
            answer.add("enemyClub", enemy.club);
        }
        answer.addProperty("type", "1");
        answer.addProperty("state", "1");
        answer.addProperty("timeLeft", 3600);
        answer.addProperty("userRewardPool", 1000);
        answer.addProperty("clubReward", 500);
        answer.addProperty("ownScore", score);
        answer.add("members", members);
        return answer;
    }

    /** Preset club avatars the leader can pick. */
    private static final String[] AVATARS = {"club_avatar_1", "club_avatar_2", "club_avatar_3"};

    /**
     * () -> ClubAvatarModel{famePoints, avatarPrice, options}: the presets, the uploaded avatars and last the upload
     * button; the club's avatar is the selected option.
     */
    private static JsonElement loadAvatars(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "You are not in a club");
        }
        String current = data.club.has("avatar") ? data.club.getAsJsonObject("avatar").get("avatar").getAsString() : null;
        JsonArray options = new JsonArray();
        List<String> names = new ArrayList<>(List.of(AVATARS));
        names.addAll(data.uploads);
        names.add(null);
        for (String name : names) {
            JsonObject option = new JsonObject();
            option.addProperty("type", name == null ? "3" : "1");
            option.addProperty("option", name);
            option.addProperty("selected", name != null && name.equals(current));
            option.add("avt", avatar(name));
            option.addProperty("isVipRequired", false);
            option.addProperty("status", "2");
            options.add(option);
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("famePoints", data.famePoints);
        answer.addProperty("avatarPrice", AVATAR_PRICE);
        answer.add("options", options);
        return answer;
    }

    /** AvatarRequest{option} -> ClubModel; the leader sets a preset avatar. */
    private static JsonElement setAvatar(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        String option = request.string("option");
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        if (!List.of(AVATARS).contains(option) && !data.uploads.contains(option)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such avatar");
        }
        data.club.add("avatar", avatar(option));
        return clubModel(request, user, data);
    }

    /** The form with an "uploaded_file" part -> UploadImageResponse: the leader pays the avatar price in fame points. */
    private static JsonElement uploadAvatar(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        if (!request.body.has("uploaded_file") || data.famePoints < AVATAR_PRICE) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "insufficient_fame_points_message");
        }
        data.famePoints -= AVATAR_PRICE;
        data.uploads.add("club_upload_" + data.club.get("cId").getAsInt() + "_" + (data.uploads.size() + 1));
        data.club.add("avatar", avatar(data.uploads.get(data.uploads.size() - 1)));
        return GameServer.ok();
    }

    /** ProfileRequest{userId} -> BaseModel: a member invites a user outside the club; the invite is the user's notification. */
    private static JsonElement sendInvite(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        String target = request.string("userId");
        if (data == null || target == null || !request.state.users.containsKey(target) || data.members.contains(target)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The user cannot be invited");
        }
        JsonObject info = new JsonObject();
        info.addProperty("cId", data.club.get("cId").getAsInt());
        info.addProperty("text", data.club.get("cnm").getAsString());
        SocialRoutes.notify(request, target, user, "CLUB_INVITATION", false, true).add("info", info);
        return GameServer.ok();
    }

    private static JsonObject avatar(String name) {
        JsonObject avatar = new JsonObject();
        avatar.addProperty("avatar", name);
        avatar.addProperty("isFacebookAvatar", false);
        return avatar;
    }

    /**
     * CustomizationRequest{type, id} -> CustomizationModel{isLeader, famePoints, items} of the user's club: load, buy
     * (leader, with fame points) or like (again to take the like back).
     */
    private static JsonElement customisation(Request request, JsonObject user, String action) {
        ClubData data = own(request.state, user);
        String type = request.string("type");
        if (data == null) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "You are not in a club");
        }
        if (!"1".equals(type) && !"4".equals(type)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such customisation");
        }
        int id = request.body.has("id") && !request.body.get("id").isJsonNull() ? request.body.get("id").getAsInt() : 0;
        String key = type + ":" + id;
        if (action != null && (id < 1 || id > ITEMS)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "No such item");
        }
        if ("buy".equals(action)) {
            if (!request.userId().equals(data.leader)) {
                return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
            }
            if (data.bought.contains(key) || data.famePoints < (id - 1) * ITEM_PRICE) {
                return GameServer.fail(GameServer.TOAST_NEGATIVE, "The item cannot be bought");
            }
            data.famePoints -= (id - 1) * ITEM_PRICE;
            data.bought.add(key);
        } else if ("like".equals(action)) {
            Set<String> likes = data.itemLikes.computeIfAbsent(key, k -> new LinkedHashSet<>());
            if (!likes.remove(request.userId())) {
                likes.add(request.userId());
            }
        }
        return customisationModel(request, data, type);
    }

    /** FrameRequest{frameId} -> CustomizationModel of the frames; the leader equips a bought frame. */
    private static JsonElement setFrame(Request request, JsonObject user) {
        ClubData data = own(request.state, user);
        int id = request.body.has("frameId") ? request.body.get("frameId").getAsInt() : -1;
        if (data == null || !request.userId().equals(data.leader)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "Only the leader can do this");
        }
        if (!data.bought.contains("1:" + id)) {
            return GameServer.fail(GameServer.TOAST_NEGATIVE, "The frame is not bought");
        }
        data.club.addProperty("frame", id);
        return customisationModel(request, data, "1");
    }

    private static JsonObject customisationModel(Request request, ClubData data, String type) {
        JsonArray items = new JsonArray();
        for (int id = 1; id <= ITEMS; id++) {
            String key = type + ":" + id;
            Set<String> likes = data.itemLikes.getOrDefault(key, Set.of());
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("type", type);
            item.addProperty("price", (id - 1) * ITEM_PRICE);
            if ("1".equals(type)) {
                item.addProperty("isEquipped", data.club.get("frame").getAsInt() == id);
            }
            item.addProperty("isPurchased", data.bought.contains(key));
            item.addProperty("likes", likes.size());
            item.addProperty("isLiked", likes.contains(request.userId()));
            items.add(item);
        }
        JsonObject answer = GameServer.ok();
        answer.addProperty("isLeader", request.userId().equals(data.leader));
        answer.addProperty("famePoints", data.famePoints);
        answer.add("items", items);
        return answer;
    }

    static JsonObject membersModel(Request request, ClubData data) {
        boolean leader = request.userId().equals(data.leader);
        JsonObject answer = GameServer.ok();
        answer.add("club", data.club);
        answer.addProperty("isLeader", leader);
        answer.addProperty("famePoints", data.famePoints);
        answer.addProperty("hasExpand", data.club.get("maxMembers").getAsInt() + EXPAND_AMOUNT <= MAX_MEMBERS);
        answer.addProperty("expandPrice", EXPAND_PRICE);
        answer.addProperty("expandAmount", EXPAND_AMOUNT);
        // The leader first, then the others in joining order.
        Set<String> members = new LinkedHashSet<>(List.of(data.leader));
        members.addAll(data.members);
        answer.add("members", users(request.state, members));
        if (leader) {
            answer.add("requests", users(request.state, data.requests));
        }
        return answer;
    }

    private static JsonArray users(State state, Set<String> ids) {
        JsonArray users = new JsonArray();
        for (String id : ids) {
            if (state.users.containsKey(id)) {
                users.add(state.users.get(id));
            }
        }
        return users;
    }

    static JsonObject clubModel(Request request, JsonObject user, ClubData data) {
        boolean mine = data.members.contains(request.userId());
        JsonObject answer = GameServer.ok();
        answer.addProperty("wins", user.get("wins").getAsInt());
        answer.addProperty("isMyClub", mine);
        answer.addProperty("isLeader", request.userId().equals(data.leader));
        answer.add("club", data.club);
        answer.addProperty("famePoints", data.famePoints);
        JsonObject options = new JsonObject();
        options.add("joinStatus", array(JOIN_STATUS));
        options.add("level", array(LEVELS));
        options.add("wins", array(WINS));
        answer.add("createOptions", options);
        answer.addProperty("likes", data.likedBy.size());
        answer.addProperty("canLike", !data.likedBy.contains(request.userId()));
        answer.addProperty("avatarPrice", AVATAR_PRICE);
        answer.addProperty("infoPrice", 50);
        JsonObject experience = new JsonObject();
        experience.addProperty("my", data.famePoints);
        experience.addProperty("start", 0);
        experience.addProperty("next", 1000);
        experience.addProperty("left", 1000 - data.famePoints);
        answer.add("experience", experience);
        if (data.info != null) {
            answer.addProperty("info", data.info);
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("currentMembers", data.members.size());
        statistics.addProperty("famePoints", data.famePoints);
        statistics.addProperty("totalGames", 0);
        statistics.addProperty("wins", 0);
        statistics.addProperty("winsPercent", 0.0);
        answer.add("statistics", statistics);
        return answer;
    }

    static ClubData own(State state, JsonObject user) {
        String id = user.get("uId").getAsString();
        for (ClubData data : clubs(state).values()) {
            if (data.members.contains(id)) {
                return data;
            }
        }
        return null;
    }

    private static void addMember(ClubData data, JsonObject user) {
        data.members.add(user.get("uId").getAsString());
        user.addProperty("cId", data.club.get("cId").getAsInt());
        user.addProperty("cnm", data.club.get("cnm").getAsString());
        data.club.addProperty("currentMembers", data.members.size());
    }

    private static boolean has(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull();
    }

    private static JsonArray array(int[] values) {
        JsonArray array = new JsonArray();
        for (int value : values) {
            array.add(value);
        }
        return array;
    }
}
