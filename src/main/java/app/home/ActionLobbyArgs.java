/*
 * Carries arguments for the navigation action R.id.action_lobby: a canSpectate flag fixed at
 * construction and an optional int leagueId. getArguments writes each into the Bundle only if its
 * key is in the map. With no leagueId setter here, a new instance produces a Bundle holding
 * canSpectate only.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class ActionLobbyArgs implements NavDirections {
  private final HashMap arguments = new HashMap();

  public ActionLobbyArgs(boolean canSpectate) {
    // The constructor is the only place the flag is stored, so every instance has the key. The
    // unguarded reads in equals, hashCode and toString can therefore unbox it.
    this.arguments.put("canSpectate", canSpectate);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionLobbyArgs that = (ActionLobbyArgs) object;
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    // Values are compared only when both sides hold the key, which keeps getLeagueId from unboxing
    // a missing entry.
    if (arguments.containsKey("leagueId") && getLeagueId() != that.getLeagueId()) {
      return false;
    }
    if (arguments.containsKey("canSpectate") != that.arguments.containsKey("canSpectate")) {
      return false;
    }
    if (getCanSpectate() != that.getCanSpectate()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // An absent leagueId counts as 0, the same as a stored 0. With canSpectate false and no
    // league: 31, then 31*31+0 = 961, then 961*31 plus the action id.
    result = 31 * result + (arguments.containsKey("leagueId") ? getLeagueId() : 0);
    result = 31 * result + (getCanSpectate() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionLobby(actionId=" + getActionId() + "){"
        + "leagueId=" + arguments.get("leagueId")
        + ", canSpectate=" + getCanSpectate()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_lobby;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("leagueId")) {
      int leagueId = (int) arguments.get("leagueId");
      __outArguments.putInt("leagueId", leagueId);
    }
    if (arguments.containsKey("canSpectate")) {
      boolean canSpectate = (boolean) arguments.get("canSpectate");
      __outArguments.putBoolean("canSpectate", canSpectate);
    }
    return __outArguments;
  }

  public int getLeagueId() {
    return (int) arguments.get("leagueId");
  }

  public boolean getCanSpectate() {
    return (boolean) arguments.get("canSpectate");
  }
}
