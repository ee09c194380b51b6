/*
 * Navigation action to R.id.action_info whose arguments live in a HashMap under "leagueId" and
 * "canSpectate". The constructor always stores canSpectate. The class puts no leagueId, so
 * getLeagueId returns its default 0 and getArguments builds a Bundle with only the canSpectate
 * entry. equals, hashCode and toString all read the same map.
 */
package app.tournament.listing.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class ListingActionInfoDirections implements NavDirections {
    /**
     * Values are boxed Integer and Boolean and are cast back on each read.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ListingActionInfoDirections(boolean canSpectate, ListingNavigationHost host) {
        arguments.put("canSpectate", canSpectate);
    }

    public int getLeagueId() {
        return arguments.containsKey("leagueId") ? (int) arguments.get("leagueId") : 0;
    }

    public boolean getCanSpectate() {
        return (Boolean) arguments.get("canSpectate");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && ListingActionInfoDirections.class == other.getClass()) {
            ListingActionInfoDirections action = (ListingActionInfoDirections) other;
            // Key presence is compared as well as value, so a missing leagueId and a stored 0 are
            // not equal.
            return arguments.containsKey("leagueId") == action.arguments.containsKey("leagueId") &&
                    getLeagueId() == action.getLeagueId() &&
                    arguments.containsKey("canSpectate") == action.arguments.containsKey("canSpectate")
                    && getCanSpectate() == action.getCanSpectate();
        } else return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("leagueId")) {
            bundle.putInt("leagueId", (int) arguments.get("leagueId"));
        }
        if (arguments.containsKey("canSpectate")) {
            bundle.putBoolean("canSpectate", (Boolean) arguments.get("canSpectate"));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // With leagueId 0 and canSpectate true: 0+31 = 31, times 31 = 961, plus 1 = 962, times 31
        // = 29822, then the action id is added.
        return ((((getLeagueId() + 31) * 31 + (getCanSpectate() ? 1 : 0)) * 31) + R.id.action_info);
    }

    @Override
    public String toString() {
        return "ActionInfo(actionId=" + R.id.action_info + "){leagueId=" + getLeagueId() +
                ", canSpectate=" + getCanSpectate() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_info;
    }
}
