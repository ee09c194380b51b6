/*
 * Navigation directions for the VIP games action, with one optional boolean, isFromProfile.
 * Callers build it with the no-argument constructor and may chain setIsFromProfile. getArguments
 * writes the flag into the Bundle only after it has been set, so an unset flag leaves the Bundle
 * empty. equals treats an unset flag and one set to false as different, while hashCode gives both
 * the same value.
 */
package app.club.nav;

import android.os.Bundle;

import app.util.helpers.AppUtils;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class ActionVipGames implements NavDirections {
    public final HashMap values;

    /**
     * Leaves isFromProfile unset. isFromProfile() then returns false, and hashCode and
     * toString call it too.
     */
    public ActionVipGames() {
        this.values = new HashMap();
    }

    /**
     * Returns this so it can be chained, and a second call overwrites the earlier value.
     */
    public ActionVipGames setIsFromProfile(boolean isFromProfile) {
        this.values.put("isFromProfile", isFromProfile);
        return this;
    }

    public boolean isFromProfile() {
        Boolean isFromProfile = (Boolean) this.values.get("isFromProfile");
        // The null check avoids unboxing a missing key, which reads as false.
        return isFromProfile != null && isFromProfile;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionVipGames.class == object.getClass()) {
            ActionVipGames that = (ActionVipGames) object;
            // Presence must match, so new ActionVipGames() and new
            // ActionVipGames().setIsFromProfile(false) are not equal.
            if (this.values.containsKey("isFromProfile") != that.values.containsKey("isFromProfile")) {
                return false;
            }
            return isFromProfile() == that.isFromProfile();
        }
        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("isFromProfile")) {
            // Only setIsFromProfile adds this key, and autoboxing always stores a non-null
            // Boolean, so the unboxing here cannot meet null.
            __result.putBoolean("isFromProfile", (Boolean) this.values.get("isFromProfile"));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // the last term is the navigation action id
        return ((31 * 1) + (isFromProfile() ? 1 : 0)) * 31 + 2131230830;
    }

    @Override
    public String toString() {
        return AppUtils.concatStringIntString("ActionVipGames(actionId=", R.id.action_vip_games, "){isFromProfile=").append(isFromProfile()).append("}").toString();
    }

    /**
     * Delegates to the no-argument constructor and keeps nothing from the EmptyArgs instance.
     */
    public ActionVipGames(EmptyArgs emptyArgs) {
        this();
    }

    @Override
    public int getActionId() {
        return R.id.action_vip_games;
    }
}
