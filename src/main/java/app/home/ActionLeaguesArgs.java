/*
 * Builds directions for the navigation action R.id.action_leagues, whose only argument, startTab,
 * reaches the Bundle only when its key is in the map.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

/**
 * Directions for the leagues action. startTab has no setter here, so the map starts empty and
 * getStartTab reads 0.
 */
public class ActionLeaguesArgs implements NavDirections {
  private final HashMap arguments = new HashMap();

  public ActionLeaguesArgs() {
  }

  @SuppressWarnings("unchecked")
  public int getStartTab() {
    // The containsKey guard keeps the int cast from unboxing a missing entry. The 0 it falls back
    // to matches what hashCode adds when the key is absent.
    return arguments.containsKey("startTab") ? (int) arguments.get("startTab") : 0;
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
    ActionLeaguesArgs that = (ActionLeaguesArgs) object;
    // No key is ever added here, so two instances reach this point with equal presence and compare
    // equal. hashCode is then 31*(31*1+0) plus the action id, that is 961 plus it.
    if (arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
      return false;
    }
    if (arguments.containsKey("startTab") && getStartTab() != that.getStartTab()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (arguments.containsKey("startTab") ? getStartTab() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // arguments.get is used rather than getStartTab, so an absent key prints null instead of 0.
    return "ActionLeagues(actionId=" + getActionId() + "){"
        + "startTab=" + arguments.get("startTab")
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_leagues;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("startTab")) {
      int startTab = (int) arguments.get("startTab");
      __outArguments.putInt("startTab", startTab);
    }
    return __outArguments;
  }
}
