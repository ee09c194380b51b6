/*
 * Navigation action with id R.id.action_lobby whose arguments, canSpectate and an optional
 * leagueId, are kept in a HashMap. The constructor sets canSpectate, and this class never puts
 * leagueId, so reads of it give 0 and the Bundle from getArguments holds canSpectate alone.
 * Equality, hash and string form are derived from the same entries.
 */
package app.tournament.listing.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class ListingActionLobbyDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ListingActionLobbyDirections(boolean canSpectate, ListingNavigationHost host) {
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
        // The exact class is checked, so an instance of a subclass never compares equal.
        if (other == null || ListingActionLobbyDirections.class != other.getClass()) return false;
        ListingActionLobbyDirections action = (ListingActionLobbyDirections) other;
        return arguments.containsKey("leagueId") == action.arguments.containsKey("leagueId")
                && getLeagueId() == action.getLeagueId()
                && arguments.containsKey("canSpectate") == action.arguments.containsKey("canSpectate")
                && getCanSpectate() == action.getCanSpectate();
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
        // This is the info action's formula ending in the lobby action id: leagueId 0 and
        // canSpectate false give 31*31 = 961, plus 0, times 31 = 29791, plus R.id.action_lobby.
        return ((((getLeagueId() + 31) * 31 + (getCanSpectate() ? 1 : 0)) * 31) + R.id.action_lobby);
    }

    @Override
    public String toString() {
        return "ActionLobby(actionId=" + R.id.action_lobby + "){leagueId=" + getLeagueId() + ", canSpectate=" + getCanSpectate() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_lobby;
    }
}
