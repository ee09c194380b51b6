/*
 * Reads a profile tab host's navigation arguments from a Bundle into a map and exposes them
 * through typed getters. fromBundle requires userId and then clubId, and it copies startTab,
 * subTab, trophiesSubTab, isFromBanner and isFromGameView only when they are present. Every getter
 * unboxes the map value directly, so an optional value may be read only after its key has been
 * checked in values. equals, hashCode and toString follow that rule for the optional keys.
 */
package app.club.nav;

import android.os.Bundle;

import app.util.helpers.AppUtils;

import java.util.HashMap;

public class ProfileTabHostArgs {
    public final HashMap values;

    public ProfileTabHostArgs() {
        this.values = new HashMap();
    }

    /**
     * userId is checked before clubId, so a Bundle missing both reports userId. For example, a
     * Bundle holding only userId "u1" and clubId 7 gives values {userId=u1, clubId=7}, and calling
     * isFromBanner() on the result then throws NullPointerException.
     */
    public static ProfileTabHostArgs fromBundle(Bundle bundle) {
        ProfileTabHostArgs argsTabsFragment = new ProfileTabHostArgs();
        if (AppUtils.bundleContainsKey(ProfileTabHostArgs.class, bundle, "userId")) {
            // getString can return null, so a stored userId may be null even though the key is
            // required.
            String string = bundle.getString("userId");
            argsTabsFragment.values.put("userId", string);
            if (bundle.containsKey("clubId")) {
                // Bundle.getInt returns 0 when the stored value is not an int, so a clubId of the
                // wrong type becomes 0 instead of failing.
                argsTabsFragment.values.put("clubId", Integer.valueOf(bundle.getInt("clubId")));
                if (bundle.containsKey("startTab")) {
                    argsTabsFragment.values.put("startTab", Integer.valueOf(bundle.getInt("startTab")));
                }
                if (bundle.containsKey("subTab")) {
                    argsTabsFragment.values.put("subTab", Integer.valueOf(bundle.getInt("subTab")));
                }
                if (bundle.containsKey("trophiesSubTab")) {
                    argsTabsFragment.values.put("trophiesSubTab", Integer.valueOf(bundle.getInt("trophiesSubTab")));
                }
                if (bundle.containsKey("isFromBanner")) {
                    argsTabsFragment.values.put("isFromBanner", Boolean.valueOf(bundle.getBoolean("isFromBanner")));
                }
                if (bundle.containsKey("isFromGameView")) {
                    argsTabsFragment.values.put("isFromGameView", Boolean.valueOf(bundle.getBoolean("isFromGameView")));
                }
                return argsTabsFragment;
            }
            throw new IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Throws NullPointerException when clubId is absent. fromBundle rules that out, but the
     * no-argument constructor does not.
     */
    public int getClubId() {
        return (Integer) this.values.get("clubId");
    }

    /**
     * Throws NullPointerException unless the key was present. The same holds for isFromGameView,
     * getStartTab, getSubTab and getTrophiesSubTab.
     */
    public boolean isFromBanner() {
        return (Boolean) this.values.get("isFromBanner");
    }

    public boolean isFromGameView() {
        return (Boolean) this.values.get("isFromGameView");
    }

    public int getStartTab() {
        return (Integer) this.values.get("startTab");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ProfileTabHostArgs.class == object.getClass()) {
            ProfileTabHostArgs that = (ProfileTabHostArgs) object;
            // Presence is compared before value because a null userId and a missing one both read
            // as null.
            if (this.values.containsKey("userId") != that.values.containsKey("userId")) {
                return false;
            }
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                return false;
            }
            if (this.values.containsKey("clubId") != that.values.containsKey("clubId")) {
                return false;
            }
            // getClubId is read on both sides without a presence guard, so both objects must hold
            // clubId, as every fromBundle result does.
            if (getClubId() != that.getClubId()) {
                return false;
            }
            // For each optional key, presence must match, and values are compared only when
            // present. Two objects that both lack startTab are equal on that key, but one with
            // startTab 0 and one without it are not.
            if (this.values.containsKey("startTab") != that.values.containsKey("startTab") || (this.values.containsKey("startTab") && getStartTab() != that.getStartTab()) || this.values.containsKey("subTab") != that.values.containsKey("subTab") || (this.values.containsKey("subTab") && getSubTab() != that.getSubTab()) || this.values.containsKey("trophiesSubTab") != that.values.containsKey("trophiesSubTab") || (this.values.containsKey("trophiesSubTab") && getTrophiesSubTab() != that.getTrophiesSubTab()) || this.values.containsKey("isFromBanner") != that.values.containsKey("isFromBanner") || (this.values.containsKey("isFromBanner") && isFromBanner() != that.isFromBanner()) || this.values.containsKey("isFromGameView") != that.values.containsKey("isFromGameView") || (this.values.containsKey("isFromGameView") && isFromGameView() != that.isFromGameView())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int getSubTab() {
        return (Integer) this.values.get("subTab");
    }

    public int getTrophiesSubTab() {
        return (Integer) this.values.get("trophiesSubTab");
    }

    public String getUserId() {
        return (String) this.values.get("userId");
    }

    @Override
    public int hashCode() {
        // Folds all seven fields with multiplier 31. An absent optional int, and an absent or
        // false boolean, each add 0, so startTab 0 and no startTab hash alike while equals still
        // tells them apart.
        return (((((((((((((31 * 1) + (getUserId() != null ? getUserId().hashCode() : 0)) * 31) + getClubId()) * 31) + (this.values.containsKey("startTab") ? getStartTab() : 0)) * 31) + (this.values.containsKey("subTab") ? getSubTab() : 0)) * 31) + (this.values.containsKey("trophiesSubTab") ? getTrophiesSubTab() : 0)) * 31) + (this.values.containsKey("isFromBanner") && isFromBanner() ? 1 : 0)) * 31) + (this.values.containsKey("isFromGameView") && isFromGameView() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Optional fields are taken from the map directly, so absent ones print as null instead of
        // throwing. clubId still goes through getClubId.
        return AppUtils.newBuilderFromString("ProfileTabHostArgs{userId=").append(getUserId()).append(", clubId=").append(getClubId()).append(", startTab=").append(this.values.get("startTab")).append(", subTab=").append(this.values.get("subTab")).append(", trophiesSubTab=").append(this.values.get("trophiesSubTab")).append(", isFromBanner=").append(this.values.get("isFromBanner")).append(", isFromGameView=").append(this.values.get("isFromGameView")).append("}").toString();
    }
}
