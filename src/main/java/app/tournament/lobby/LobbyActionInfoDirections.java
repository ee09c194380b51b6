/*
 * Navigation action to R.id.action_info from the lobby, holding canSpectate and, once setLeagueId
 * is called, leagueId in a HashMap. Callers start from actionInfo or the constructor and may chain
 * setLeagueId. The NavDirections methods getActionId and getArguments then expose the target and a
 * Bundle built from the keys present. equals and hashCode compare those same entries.
 */
package app.tournament.lobby;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class LobbyActionInfoDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public LobbyActionInfoDirections(boolean canSpectate, LobbyNavigationHost host) {
        arguments.put("canSpectate", canSpectate);
    }

    public static LobbyActionInfoDirections actionInfo(boolean canSpectate) {
        return new LobbyActionInfoDirections(canSpectate, null);
    }

    @SuppressWarnings("unchecked")
    public LobbyActionInfoDirections setLeagueId(int leagueId) {
        arguments.put("leagueId", leagueId);
        return this;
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
        if (other != null && LobbyActionInfoDirections.class == other.getClass()) {
            LobbyActionInfoDirections action = (LobbyActionInfoDirections) other;
            return arguments.containsKey("leagueId") == action.arguments.containsKey("leagueId") &&
                    getLeagueId() == action.getLeagueId() &&
                    arguments.containsKey("canSpectate") == action.arguments.containsKey("canSpectate") &&
                    getCanSpectate() == action.getCanSpectate();
        } else return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written, so without setLeagueId the Bundle has no
        // leagueId entry.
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
        // For leagueId 7 and canSpectate false: 7+31 = 38, times 31 = 1178, plus 0, times 31 =
        // 36518, then R.id.action_info is added.
        return ((((getLeagueId() + 31) * 31 + (getCanSpectate() ? 1 : 0)) * 31) + R.id.action_info);
    }

    @Override
    public String toString() {
        return "ActionInfo(actionId=" + R.id.action_info + "){leagueId=" + getLeagueId() + ", canSpectate=" + getCanSpectate() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_info;
    }
}
