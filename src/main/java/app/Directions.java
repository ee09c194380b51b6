/*
 * Holds the app's navigation directions together with a few small helpers. Each nested Action
 * class implements NavDirections and keeps its arguments in its own raw HashMap keyed by argument
 * name. Required arguments are put in by the constructor and optional ones by chained setters. The
 * getters, getArguments, equals, hashCode and toString all read that map live, and getArguments
 * pairs the stored values with a fixed action id. Static factories build the actions. The
 * remaining helpers look up a prefixed translation, fill in a default toggle value from a bit
 * mask, and wrap scrolling views in scroll behaviors.
 */
package app;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.home.ActionLeaguesArgs;
import app.home.ActionProfileArgs;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.scroll.GeneralScrollBehavior;
import app.scroll.ScrollBehavior;
import app.scroll.VerticalScrollBehavior;
import app.scroll.check.RecyclerScrollable;
import app.scroll.check.ScrollViewScrollable;
import app.ui.callback.Marker;
import app.ui.callback.ToggleListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.notifications.model.NotificationTab;

/**
 * Has only static members, so no state is shared between calls. Each action object's state lives
 * in its own arguments map.
 */
public class Directions {

    /**
     * Takes no input and calls the ActionLeaguesArgs no-argument constructor directly.
     */
    public static ActionLeaguesArgs defaultAction() {
        return new ActionLeaguesArgs();
    }

    /**
     * ActionStore has two required ints and no setters. Both keys are present from construction on
     * unless someone edits the public map.
     */
    public static class ActionStore implements NavDirections {
        /**
         * Maps argument names to boxed values. The field is final, so the reference never changes,
         * but it is public, so callers can still put or remove entries, and every method below
         * reads whatever the map holds at call time.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Each int is autoboxed to an Integer when it is put. The (int) casts in the getters unbox
         * it again.
         */
        public ActionStore(int tab, int subTab) {
            arguments.put("tab", tab);
            arguments.put("subTab", subTab);
        }


        public int getSubTab() {
            // The (int) cast on the Object unboxes an Integer. It works because the constructor
            // stored the key; if the entry were removed, get would return null and the unboxing
            // would throw NullPointerException.
            return (int) arguments.get("subTab");
        }


        public int getTab() {
            return (int) arguments.get("tab");
        }

        @Override
        public int getActionId() {
            // Returns the same fixed id for every instance. The navigation controller uses it to
            // pick the action, and it also feeds hashCode and toString.
            return R.id.action_store;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call and copies only keys present in the map, so a
            // removed key is left out rather than written as a default.
            Bundle __result = new Bundle();
            if (arguments.containsKey("tab")) {
                int tab = (int) arguments.get("tab");
                __result.putInt("tab", tab);
            }
            if (arguments.containsKey("subTab")) {
                int subTab = (int) arguments.get("subTab");
                __result.putInt("subTab", subTab);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Compares exact classes instead of using instanceof, so an instance of a subclass
            // never equals an ActionStore.
            if (object != null && ActionStore.class == object.getClass()) {
                ActionStore that = (ActionStore) object;
                // Checks key presence before comparing values. For this class both keys are set by
                // the constructor, so these checks only matter if the map was edited.
                if (arguments.containsKey("tab") != that.arguments.containsKey("tab")) {
                    return false;
                }
                if (getTab() != that.getTab()) {
                    return false;
                }
                if (arguments.containsKey("subTab") != that.arguments.containsKey("subTab")) {
                    return false;
                }
                return getSubTab() == that.getSubTab();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31. For tab 2 and subTab 3: 1 becomes 31*1+2=33,
            // then 31*33+3=1026, then 31*1026+actionId, which is 31806 plus the action id. Int
            // overflow wraps silently, which hashing tolerates.
            int result = 1;
            result = 31 * result + getTab();
            result = 31 * result + getSubTab();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Gives text such as ActionStore(actionId=<id>){tab=2, subTab=3}. It calls the
            // getters, so it throws if a required key was removed.
            return "ActionStore(actionId=" + getActionId() + "){"
                    + "tab=" + getTab()
                    + ", subTab=" + getSubTab()
                    + "}";
        }
    }

    /**
     * Passes both ints straight to the constructor, with no range checks on either.
     */
    public static ActionStore store(int tab, int subTab) {
        return new ActionStore(tab, subTab);
    }

    /**
     * Takes the same two inputs as profileGlobal but returns an ActionProfileArgs built by its
     * constructor, not one of the NavDirections classes defined here.
     */
    public static ActionProfileArgs userProfile(String userId, int clubId) {
        return new ActionProfileArgs(userId, clubId);
    }

    /**
     * userId and clubId are required. startTab and subTab have chained setters. trophiesSubTab,
     * isFromBanner and isFromGameView have getters and Bundle handling but no setter, so they
     * appear only if put into arguments directly.
     */
    public static class ActionProfileGlobal implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionProfileGlobal(String userId, int clubId) {
            // userId is stored without a null check, unlike the required arguments of
            // ActionOpenChat. A null here is later written as a null string by getArguments.
            arguments.put("userId", userId);
            arguments.put("clubId", clubId);
        }

        /**
         * Returns this so calls chain, as in profileGlobal("u1", 5).setStartTab(2).setSubTab(1).
         * Calling it again overwrites the earlier value.
         */
        public ActionProfileGlobal setStartTab(int startTab) {
            this.arguments.put("startTab", startTab);
            return this;
        }

        public ActionProfileGlobal setSubTab(int subTab) {
            this.arguments.put("subTab", subTab);
            return this;
        }

        public String getUserId() {
            return (String) arguments.get("userId");
        }


        public int getClubId() {
            // Unboxes the stored Integer. The constructor always puts clubId, so this holds unless
            // the map is edited.
            return (int) arguments.get("clubId");
        }


        /**
         * 0 unless setStartTab was called or the key was put into arguments.
         */
        public int getStartTab() {
            return arguments.containsKey("startTab") ? (int) arguments.get("startTab") : 0;
        }


        public int getSubTab() {
            // Returns 0 when the key is absent, the same rule as getStartTab. An explicit 0 and an
            // absent key read the same here but still differ in equals and getArguments.
            return arguments.containsKey("subTab") ? (int) arguments.get("subTab") : 0;
        }


        public int getTrophiesSubTab() {
            return arguments.containsKey("trophiesSubTab") ? (int) arguments.get("trophiesSubTab") : 0;
        }


        public boolean getIsFromBanner() {
            // The && short-circuits, so the boolean cast runs only when the key exists. An absent
            // key reads as false.
            return arguments.containsKey("isFromBanner") && (boolean) arguments.get("isFromBanner");
        }


        public boolean getIsFromGameView() {
            return arguments.containsKey("isFromGameView") && (boolean) arguments.get("isFromGameView");
        }

        @Override
        public int getActionId() {
            return R.id.action_profile_global;
        }

        @Override
        public Bundle getArguments() {
            // Copies each of the seven keys only when present. Optional arguments that were never
            // set stay out of the Bundle, so the receiving side applies its own defaults.
            Bundle __result = new Bundle();
            if (arguments.containsKey("userId")) {
                String userId = (String) arguments.get("userId");
                __result.putString("userId", userId);
            }
            if (arguments.containsKey("clubId")) {
                int clubId = (int) arguments.get("clubId");
                __result.putInt("clubId", clubId);
            }
            if (arguments.containsKey("startTab")) {
                int startTab = (int) arguments.get("startTab");
                __result.putInt("startTab", startTab);
            }
            if (arguments.containsKey("subTab")) {
                int subTab = (int) arguments.get("subTab");
                __result.putInt("subTab", subTab);
            }
            if (arguments.containsKey("trophiesSubTab")) {
                int trophiesSubTab = (int) arguments.get("trophiesSubTab");
                __result.putInt("trophiesSubTab", trophiesSubTab);
            }
            if (arguments.containsKey("isFromBanner")) {
                boolean isFromBanner = (boolean) arguments.get("isFromBanner");
                __result.putBoolean("isFromBanner", isFromBanner);
            }
            if (arguments.containsKey("isFromGameView")) {
                boolean isFromGameView = (boolean) arguments.get("isFromGameView");
                __result.putBoolean("isFromGameView", isFromGameView);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionProfileGlobal.class == object.getClass()) {
                ActionProfileGlobal that = (ActionProfileGlobal) object;
                if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
                    return false;
                }
                // Compares userId safely when either side is null. Two nulls match, and null
                // against a non-null value does not.
                if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                    return false;
                }
                if (arguments.containsKey("clubId") != that.arguments.containsKey("clubId")) {
                    return false;
                }
                if (getClubId() != that.getClubId()) {
                    return false;
                }
                // Suppose one instance called setStartTab(0) and another never set startTab.
                // getStartTab gives 0 for both, but this presence check makes the two unequal.
                if (arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
                    return false;
                }
                if (getStartTab() != that.getStartTab()) {
                    return false;
                }
                if (arguments.containsKey("subTab") != that.arguments.containsKey("subTab")) {
                    return false;
                }
                if (getSubTab() != that.getSubTab()) {
                    return false;
                }
                if (arguments.containsKey("trophiesSubTab") != that.arguments.containsKey("trophiesSubTab")) {
                    return false;
                }
                if (getTrophiesSubTab() != that.getTrophiesSubTab()) {
                    return false;
                }
                if (arguments.containsKey("isFromBanner") != that.arguments.containsKey("isFromBanner")) {
                    return false;
                }
                if (getIsFromBanner() != that.getIsFromBanner()) {
                    return false;
                }
                if (arguments.containsKey("isFromGameView") != that.arguments.containsKey("isFromGameView")) {
                    return false;
                }
                return getIsFromGameView() == that.getIsFromGameView();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null userId adds 0. The boolean flags add 1 or 0. Key presence is not hashed, so
            // the two instances in the startTab example share a hash code while being unequal,
            // which the equals and hashCode contract allows.
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + getClubId();
            result = 31 * result + getStartTab();
            result = 31 * result + getSubTab();
            result = 31 * result + getTrophiesSubTab();
            result = 31 * result + (getIsFromBanner() ? 1 : 0);
            result = 31 * result + (getIsFromGameView() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints getter values, so optional arguments that are absent show as their defaults,
            // 0 or false, and cannot be told apart from explicit ones here.
            return "ActionProfileGlobal(actionId=" + getActionId() + "){"
                    + "userId=" + getUserId()
                    + ", clubId=" + getClubId()
                    + ", startTab=" + getStartTab()
                    + ", subTab=" + getSubTab()
                    + ", trophiesSubTab=" + getTrophiesSubTab()
                    + ", isFromBanner=" + getIsFromBanner()
                    + ", isFromGameView=" + getIsFromGameView()
                    + "}";
        }
    }

    /**
     * Passes userId through unchecked, null included. The optional tabs are set afterwards on the
     * returned object.
     */
    public static ActionProfileGlobal profileGlobal(String userId, int clubId) {
        return new ActionProfileGlobal(userId, clubId);
    }

    /**
     * Takes four constructor arguments. title and chatType are rejected when null; chatId and
     * userId may be null and are stored as given.
     */
    public static class ActionOpenChat implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionOpenChat(@NonNull String title, String chatId, String userId, @NonNull ChatType chatType) {
            // The checks run in argument order. A null title throws before anything is stored. A
            // null chatType throws after title, chatId and userId are put, but the half-filled
            // object is never returned.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
            arguments.put("chatId", chatId);
            arguments.put("userId", userId);
            if (chatType == null) {
                throw new IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("chatType", chatType);
        }

        @NonNull
        public String getTitle() {
            // The cast is unchecked at compile time. A non-String put under "title" would throw
            // ClassCastException here.
            return (String) arguments.get("title");
        }

        public String getChatId() {
            return (String) arguments.get("chatId");
        }

        public String getUserId() {
            return (String) arguments.get("userId");
        }

        @NonNull
        public ChatType getChatType() {
            return (ChatType) arguments.get("chatType");
        }

        @Override
        public int getActionId() {
            return R.id.open_chat;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("chatId")) {
                String chatId = (String) arguments.get("chatId");
                __result.putString("chatId", chatId);
            }
            if (arguments.containsKey("userId")) {
                String userId = (String) arguments.get("userId");
                __result.putString("userId", userId);
            }
            if (arguments.containsKey("chatType")) {
                ChatType chatType = (ChatType) arguments.get("chatType");
                // Picks how to store chatType from the declared class ChatType, not from the
                // runtime value. A Parcelable class, or a null value, uses putParcelable.
                // Otherwise a Serializable class uses putSerializable, and any other class throws
                // UnsupportedOperationException. The class test gives the same branch on every
                // call.
                if (Parcelable.class.isAssignableFrom(ChatType.class) || chatType == null) {
                    // Class.cast returns null for a null argument without throwing, so a null
                    // value passes through this branch as a null Parcelable.
                    __result.putParcelable("chatType", (Parcelable) Parcelable.class.cast(chatType));
                } else if (Serializable.class.isAssignableFrom(ChatType.class)) {
                    __result.putSerializable("chatType", (Serializable) Serializable.class.cast(chatType));
                } else {
                    throw new UnsupportedOperationException(ChatType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionOpenChat.class == object.getClass()) {
                ActionOpenChat that = (ActionOpenChat) object;
                if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                }
                // Null-safe equality for title. Through the constructor title is never null, but
                // the map can be edited afterwards.
                if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                }
                if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
                    return false;
                }
                if (getChatId() != null ? !getChatId().equals(that.getChatId()) : that.getChatId() != null) {
                    return false;
                }
                if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
                    return false;
                }
                if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                    return false;
                }
                if (arguments.containsKey("chatType") != that.arguments.containsKey("chatType")) {
                    return false;
                }
                // Compares chatType with equals after the same presence check as the other three
                // keys.
                if (getChatType() != null ? !getChatType().equals(that.getChatType()) : that.getChatType() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getChatId() != null ? getChatId().hashCode() : 0);
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            // A null chatType adds 0. The action id goes in last, as in every other action class
            // here.
            result = 31 * result + (getChatType() != null ? getChatType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Labels the output OpenChat, not the class name ActionOpenChat.
            return "OpenChat(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", chatId=" + getChatId()
                    + ", userId=" + getUserId()
                    + ", chatType=" + getChatType()
                    + "}";
        }
    }

    /**
     * Forwards to the constructor, so the same null rules apply and a null title or chatType
     * throws IllegalArgumentException.
     */
    public static ActionOpenChat openChat(@NonNull String title, String chatId, String userId, @NonNull ChatType chatType) {
        return new ActionOpenChat(title, chatId, userId, chatType);
    }

    /**
     * Has no required arguments. startTab is the only optional one.
     */
    public static class ActionChangeClubAvatar implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionChangeClubAvatar() {
        }

        /**
         * Returns this for chaining. The result equals a fresh instance only if both set the same
         * startTab or neither set it.
         */
        public ActionChangeClubAvatar setStartTab(int startTab) {
            this.arguments.put("startTab", startTab);
            return this;
        }


        /**
         * The no-argument constructor stores nothing, so this is 0 unless setStartTab ran first.
         */
        public int getStartTab() {
            return arguments.containsKey("startTab") ? (int) arguments.get("startTab") : 0;
        }

        @Override
        public int getActionId() {
            return R.id.action_change_club_avatar;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // With no setter call, the Bundle comes back empty.
            if (arguments.containsKey("startTab")) {
                int startTab = (int) arguments.get("startTab");
                __result.putInt("startTab", startTab);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionChangeClubAvatar.class == object.getClass()) {
                ActionChangeClubAvatar that = (ActionChangeClubAvatar) object;
                // An instance with startTab set to 0 is unequal to one without it, though both
                // getters return 0.
                if (arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
                    return false;
                }
                return getStartTab() == that.getStartTab();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With startTab absent: 1 becomes 31*1+0=31, then 31*31+actionId=961+actionId.
            result = 31 * result + getStartTab();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionChangeClubAvatar(actionId=" + getActionId() + "){"
                    + "startTab=" + getStartTab()
                    + "}";
        }
    }

    /**
     * Returns a new instance each time with an empty arguments map.
     */
    public static ActionChangeClubAvatar changeClubAvatar() {
        return new ActionChangeClubAvatar();
    }

    /**
     * Has a setter only for isLeader. startTab is read and written to the Bundle only when put
     * into arguments directly.
     */
    public static class ActionZaldeVan implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionZaldeVan() {
        }

        public ActionZaldeVan setIsLeader(boolean isLeader) {
            // Stores a boxed Boolean, which getIsLeader and getArguments unbox with their
            // (boolean) casts.
            this.arguments.put("isLeader", isLeader);
            return this;
        }


        /**
         * startTab has no setter here. It and isLeader are 0 and false unless put into arguments.
         */
        public int getStartTab() {
            return arguments.containsKey("startTab") ? (int) arguments.get("startTab") : 0;
        }


        public boolean getIsLeader() {
            // Returns false when isLeader is absent. The cast runs only after containsKey
            // succeeds.
            return arguments.containsKey("isLeader") && (boolean) arguments.get("isLeader");
        }

        @Override
        public int getActionId() {
            return R.id.action_club_customization;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies each key only when present, so a fresh instance with only setIsLeader(true)
            // gives a Bundle holding isLeader alone.
            if (arguments.containsKey("startTab")) {
                int startTab = (int) arguments.get("startTab");
                __result.putInt("startTab", startTab);
            }
            if (arguments.containsKey("isLeader")) {
                boolean isLeader = (boolean) arguments.get("isLeader");
                __result.putBoolean("isLeader", isLeader);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionZaldeVan.class == object.getClass()) {
                ActionZaldeVan that = (ActionZaldeVan) object;
                if (arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
                    return false;
                }
                if (getStartTab() != that.getStartTab()) {
                    return false;
                }
                if (arguments.containsKey("isLeader") != that.arguments.containsKey("isLeader")) {
                    return false;
                }
                // Both the presence check and the value must match, so setIsLeader(false) is not
                // equal to never calling the setter.
                return getIsLeader() == that.getIsLeader();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For startTab absent and isLeader true: 1 becomes 31*1+0=31, then 31*31+1=962, then
            // 31*962+actionId, which is 29822 plus the action id.
            result = 31 * result + getStartTab();
            result = 31 * result + (getIsLeader() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionZaldeVan(actionId=" + getActionId() + "){"
                    + "startTab=" + getStartTab()
                    + ", isLeader=" + getIsLeader()
                    + "}";
        }
    }

    /**
     * clubId is required. startTab has a getter and Bundle handling but no setter.
     */
    public static class ActionClubView implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Only clubId is set here. startTab is 0 unless put into arguments.
         */
        public ActionClubView(int clubId) {
            arguments.put("clubId", clubId);
        }


        public int getClubId() {
            // Unboxes the Integer the constructor stored. It throws NullPointerException only if
            // the entry was removed.
            return (int) arguments.get("clubId");
        }


        public int getStartTab() {
            return arguments.containsKey("startTab") ? (int) arguments.get("startTab") : 0;
        }

        @Override
        public int getActionId() {
            return R.id.action_club_view;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes clubId, which is always present from the constructor, and startTab only when
            // it was put into the map.
            if (arguments.containsKey("clubId")) {
                int clubId = (int) arguments.get("clubId");
                __result.putInt("clubId", clubId);
            }
            if (arguments.containsKey("startTab")) {
                int startTab = (int) arguments.get("startTab");
                __result.putInt("startTab", startTab);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionClubView.class == object.getClass()) {
                ActionClubView that = (ActionClubView) object;
                if (arguments.containsKey("clubId") != that.arguments.containsKey("clubId")) {
                    return false;
                }
                // The ints are compared with != after unboxing, not by Integer identity, so equal
                // values always match.
                if (getClubId() != that.getClubId()) {
                    return false;
                }
                if (arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
                    return false;
                }
                return getStartTab() == that.getStartTab();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For clubId 7 and startTab absent: 1 becomes 31+7=38, then 31*38+0=1178, then
            // 31*1178+actionId, which is 36518 plus the action id.
            result = 31 * result + getClubId();
            result = 31 * result + getStartTab();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClubView(actionId=" + getActionId() + "){"
                    + "clubId=" + getClubId()
                    + ", startTab=" + getStartTab()
                    + "}";
        }
    }

    /**
     * Passes clubId through with no range check. Zero and negative ids are stored as given.
     */
    public static ActionClubView clubView(int clubId) {
        return new ActionClubView(clubId);
    }

    /**
     * One required, non-null argument, currentTab, and no optional ones.
     */
    public static class ActionNotification implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionNotification(@NonNull NotificationTab currentTab) {
            // Rejects null before the put, so the constructor never leaves a null currentTab in
            // the map.
            if (currentTab == null) {
                throw new IllegalArgumentException("Argument \"currentTab\" is marked as non-null but was passed a null value.");
            }
            arguments.put("currentTab", currentTab);
        }


        @NonNull
        public NotificationTab getCurrentTab() {
            return (NotificationTab) arguments.get("currentTab");
        }

        @Override
        public int getActionId() {
            return R.id.action_notification;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("currentTab")) {
                NotificationTab currentTab = (NotificationTab) arguments.get("currentTab");
                // Same declared-class test as ActionOpenChat. A Parcelable NotificationTab or a
                // null value goes through putParcelable, a Serializable one through
                // putSerializable, and anything else throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(NotificationTab.class) || currentTab == null) {
                    __result.putParcelable("currentTab", (Parcelable) Parcelable.class.cast(currentTab));
                } else if (Serializable.class.isAssignableFrom(NotificationTab.class)) {
                    __result.putSerializable("currentTab", (Serializable) Serializable.class.cast(currentTab));
                } else {
                    throw new UnsupportedOperationException(NotificationTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionNotification.class == object.getClass()) {
                ActionNotification that = (ActionNotification) object;
                if (arguments.containsKey("currentTab") != that.arguments.containsKey("currentTab")) {
                    return false;
                }
                // Null-safe equality for currentTab, kept even though the constructor forbids
                // null, because the public map can be changed later.
                if (getCurrentTab() != null ? !getCurrentTab().equals(that.getCurrentTab()) : that.getCurrentTab() != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null currentTab adds 0. Otherwise the value's own hashCode is folded in before the
            // action id.
            result = 31 * result + (getCurrentTab() != null ? getCurrentTab().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNotification(actionId=" + getActionId() + "){"
                    + "currentTab=" + getCurrentTab()
                    + "}";
        }
    }

    /**
     * Forwards to the constructor, so a null tab throws IllegalArgumentException here.
     */
    public static ActionNotification notification(@NonNull NotificationTab currentTab) {
        return new ActionNotification(currentTab);
    }

    /**
     * Has the same shape as ActionChangeClubAvatar: no required arguments and only startTab
     * optional.
     */
    public static class ActionForum implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionForum() {
        }

        /**
         * Returns this so the call can chain straight off forum(). A later call replaces the
         * earlier value.
         */
        public ActionForum setStartTab(int startTab) {
            this.arguments.put("startTab", startTab);
            return this;
        }


        /**
         * The no-argument constructor stores nothing, so this is 0 unless setStartTab ran first.
         */
        public int getStartTab() {
            return arguments.containsKey("startTab") ? (int) arguments.get("startTab") : 0;
        }

        @Override
        public int getActionId() {
            return R.id.action_forum;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Leaves startTab out of the Bundle unless setStartTab ran or the key was put
            // directly.
            if (arguments.containsKey("startTab")) {
                int startTab = (int) arguments.get("startTab");
                __result.putInt("startTab", startTab);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionForum.class == object.getClass()) {
                ActionForum that = (ActionForum) object;
                if (arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
                    return false;
                }
                return getStartTab() == that.getStartTab();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With startTab 4: 1 becomes 31+4=35, then 31*35+actionId=1085+actionId.
            result = 31 * result + getStartTab();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionForum(actionId=" + getActionId() + "){"
                    + "startTab=" + getStartTab()
                    + "}";
        }
    }

    /**
     * No setter exists. scrollToBottom reaches the Bundle only if put into arguments directly.
     */
    public static class ActionSettings implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionSettings() {
        }


        /**
         * The constructor stores nothing, so scrollToBottom is false unless put into arguments.
         */
        public boolean getScrollToBottom() {
            return arguments.containsKey("scrollToBottom") && (boolean) arguments.get("scrollToBottom");
        }

        @Override
        public int getActionId() {
            return R.id.action_settings;
        }

        @Override
        public Bundle getArguments() {
            // With the map untouched, this returns an empty Bundle.
            Bundle __result = new Bundle();
            if (arguments.containsKey("scrollToBottom")) {
                boolean scrollToBottom = (boolean) arguments.get("scrollToBottom");
                __result.putBoolean("scrollToBottom", scrollToBottom);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionSettings.class == object.getClass()) {
                ActionSettings that = (ActionSettings) object;
                // An explicit false and an absent key are unequal here, though both getters return
                // false.
                if (arguments.containsKey("scrollToBottom") != that.arguments.containsKey("scrollToBottom")) {
                    return false;
                }
                return getScrollToBottom() == that.getScrollToBottom();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Adds 1 for true and 0 for false or absent, so an explicit false and an absent key
            // hash the same.
            result = 31 * result + (getScrollToBottom() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSettings(actionId=" + getActionId() + "){"
                    + "scrollToBottom=" + getScrollToBottom()
                    + "}";
        }
    }

    /**
     * Like ActionSettings, it has one optional boolean, isFromProfile, and no setter for it.
     */
    public static class ActionDalvaRexInvite implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionDalvaRexInvite() {
        }


        /**
         * The constructor stores nothing, so isFromProfile is false unless put into arguments.
         */
        public boolean getIsFromProfile() {
            return arguments.containsKey("isFromProfile") && (boolean) arguments.get("isFromProfile");
        }

        @Override
        public int getActionId() {
            return R.id.action_vip_room_invite;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies isFromProfile only when present. Otherwise the Bundle is empty.
            if (arguments.containsKey("isFromProfile")) {
                boolean isFromProfile = (boolean) arguments.get("isFromProfile");
                __result.putBoolean("isFromProfile", isFromProfile);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionDalvaRexInvite.class == object.getClass()) {
                ActionDalvaRexInvite that = (ActionDalvaRexInvite) object;
                if (arguments.containsKey("isFromProfile") != that.arguments.containsKey("isFromProfile")) {
                    return false;
                }
                return getIsFromProfile() == that.getIsFromProfile();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Adds 1 only when isFromProfile is present and true.
            result = 31 * result + (getIsFromProfile() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDalvaRexInvite(actionId=" + getActionId() + "){"
                    + "isFromProfile=" + getIsFromProfile()
                    + "}";
        }
    }

    /**
     * The three ids are required. reconnect is an optional flag that is false when absent.
     */
    public static class ActionGame implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Puts all three ids unchecked, so any int, including 0 or negative values, is accepted.
         */
        public ActionGame(int cardBackId, int cardFaceId, int tableId) {
            arguments.put("cardBackId", cardBackId);
            arguments.put("cardFaceId", cardFaceId);
            arguments.put("tableId", tableId);
        }

        /**
         * reconnect is the only optional argument, because the constructor always sets the three
         * ids. It is false unless set.
         */
        public ActionGame setReconnect(boolean reconnect) {
            this.arguments.put("reconnect", reconnect);
            return this;
        }


        public int getCardBackId() {
            return (int) arguments.get("cardBackId");
        }


        public int getCardFaceId() {
            return (int) arguments.get("cardFaceId");
        }


        public boolean getReconnect() {
            // The && short-circuits, so the cast runs only when reconnect is present. An absent
            // key reads as false.
            return arguments.containsKey("reconnect") && (boolean) arguments.get("reconnect");
        }


        public int getTableId() {
            return (int) arguments.get("tableId");
        }

        @Override
        public int getActionId() {
            return R.id.action_game;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes reconnect before the ids. Bundle lookups go by key, so this order has no
            // effect on readers.
            if (arguments.containsKey("reconnect")) {
                boolean reconnect = (boolean) arguments.get("reconnect");
                __result.putBoolean("reconnect", reconnect);
            }
            if (arguments.containsKey("cardBackId")) {
                int cardBackId = (int) arguments.get("cardBackId");
                __result.putInt("cardBackId", cardBackId);
            }
            if (arguments.containsKey("cardFaceId")) {
                int cardFaceId = (int) arguments.get("cardFaceId");
                __result.putInt("cardFaceId", cardFaceId);
            }
            if (arguments.containsKey("tableId")) {
                int tableId = (int) arguments.get("tableId");
                __result.putInt("tableId", tableId);
            }
            return __result;
        }


        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && ActionGame.class == object.getClass()) {
                ActionGame that = (ActionGame) object;
                // setReconnect(false) and never calling the setter both read false but are unequal
                // because of this presence check.
                if (arguments.containsKey("reconnect") != that.arguments.containsKey("reconnect")) {
                    return false;
                }
                if (getReconnect() != that.getReconnect()) {
                    return false;
                }
                if (arguments.containsKey("cardBackId") != that.arguments.containsKey("cardBackId")) {
                    return false;
                }
                if (getCardBackId() != that.getCardBackId()) {
                    return false;
                }
                if (arguments.containsKey("cardFaceId") != that.arguments.containsKey("cardFaceId")) {
                    return false;
                }
                if (getCardFaceId() != that.getCardFaceId()) {
                    return false;
                }
                if (arguments.containsKey("tableId") != that.arguments.containsKey("tableId")) {
                    return false;
                }
                return getTableId() == that.getTableId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For reconnect absent, cardBackId 1, cardFaceId 2 and tableId 3: 1 becomes 31, then
            // 962, then 29824, then 924547, and finally 31*924547+actionId, which is 28660957 plus
            // the action id.
            result = 31 * result + (getReconnect() ? 1 : 0);
            result = 31 * result + getCardBackId();
            result = 31 * result + getCardFaceId();
            result = 31 * result + getTableId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // All four getters run, so this throws NullPointerException if any of the three
            // required ids was removed from the map.
            return "ActionGame(actionId=" + getActionId() + "){"
                    + "reconnect=" + getReconnect()
                    + ", cardBackId=" + getCardBackId()
                    + ", cardFaceId=" + getCardFaceId()
                    + ", tableId=" + getTableId()
                    + "}";
        }
    }

    /**
     * Forwards the three ids unchanged. reconnect is set afterwards through setReconnect when
     * needed.
     */
    public static ActionGame game(int cardBackId, int cardFaceId, int tableId) {
        return new ActionGame(cardBackId, cardFaceId, tableId);
    }

    /**
     * Returns a fresh ActionForum with no startTab. Chain setStartTab to add one.
     */
    public static ActionForum forum() {
        return new ActionForum();
    }

    // Looks up "Common.<key>"; falls back to the key itself when the translation is missing or blank.
    public static String localize(Marker marker, String key) {
        // Throws if marker is null. After this check, marker plays no further part in the lookup.
        Intrinsics.checkNotNullParameter(marker, "this");
        boolean useKey = false;
        // Prefixes the key, so "Play" is looked up as "Common.Play".
        String stringKey = Intrinsics.stringPlus("Common.", key);
        String localizedString;
        Localizer localizer = Localizer.instance;
        // With no Localizer instance nothing is logged, localizedString stays null, and the result
        // below falls back to the plain key.
        if (localizer == null) {
            localizedString = null;
        } else {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                // containsKey separates an absent key from one mapped to null. Both end up falling
                // back to the key, but only the absent case logs an error.
                if (strings.containsKey(stringKey)) {
                    localizedString = strings.get(stringKey);
                } else {
                    Log.e("Localizer", stringKey + " not found in current locale");
                    // The empty string counts as blank below, so an absent translation for "Play"
                    // returns "Play".
                    localizedString = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                // Keeps the prefixed key, which is not blank, so when the locale or its map is
                // null the caller gets "Common.Play" rather than "Play".
                localizedString = stringKey != null ? stringKey : "";
            }
        }
        // isBlank is true for empty and whitespace-only strings, so a translation of "   " also
        // falls back to the key.
        if (localizedString == null || StringsKt.isBlank(localizedString)) {
            useKey = true;
        }
        // Nested conditional. When falling back, a null key yields "" and any other key is
        // returned as is; otherwise the translated text is returned.
        return useKey ? key != null ? key : "" : localizedString;
    }

    // Default-argument bridge: isOn falls back to false when its mask bit is set.
    public static void onToggleDefault(ToggleListener listener, boolean isOn, int mask, Object unused) {
        // Bit 0 of mask marks isOn as not supplied. For example, mask 1 with isOn true calls
        // onToggle(false), while mask 0 or 2 passes isOn through. Higher bits are ignored.
        listener.onToggle((mask & 1) != 0 ? false : isOn);
    }

    /**
     * Takes no orientation, so every ScrollView gets the general behavior around a
     * ScrollViewScrollable.
     */
    public static ScrollBehavior scrollBehavior(ScrollView view) {
        return new GeneralScrollBehavior(
                new ScrollViewScrollable(view)
        );
    }

    public static ScrollBehavior recyclerBehavior(RecyclerView view, int orientation) {
        // Switches on RecyclerView.HORIZONTAL (0) and VERTICAL (1). Horizontal gets the general
        // behavior and vertical gets VerticalScrollBehavior, both wrapping a new
        // RecyclerScrollable for the same view.
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                return new GeneralScrollBehavior(new RecyclerScrollable(view));

            case RecyclerView.VERTICAL:
                return new VerticalScrollBehavior(new RecyclerScrollable(view));

            default:
                // Any other value, such as 2, throws IllegalArgumentException with the message
                // "orientation".
                throw new IllegalArgumentException("orientation");
        }
    }
}
