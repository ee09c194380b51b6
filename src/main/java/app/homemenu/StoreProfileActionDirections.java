/*
 * Describes navigation along the store profile action, with optional integer tab and subTab
 * arguments kept in a map. getArguments copies only the keys that are present into a Bundle. The
 * getters return 0 for a missing key, and equals, hashCode and toString rely on them.
 */
package app.homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class StoreProfileActionDirections implements NavDirections {
  /**
   * Nothing in this class puts values here, so callers add boxed Integer values under "tab" and
   * "subTab" directly.
   */
  public final HashMap arguments = new HashMap();
  public StoreProfileActionDirections() {
  }
  public static StoreProfileActionDirections actionStoreProfile() {
    return new StoreProfileActionDirections();
  }
  public StoreProfileActionDirections(NavMarker marker) {
  }
  @Override
  public int getActionId() {
    return R.id.action_store_profile;
  }
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A missing key is left out of the Bundle, so the destination sees it as absent rather than as
    // 0.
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
    if (object == null || StoreProfileActionDirections.class != object.getClass()) {
        return false;
    }
    StoreProfileActionDirections that = (StoreProfileActionDirections) object;
    // Presence is checked before value, so an unset tab and an explicit tab of 0 are not equal,
    // though they hash the same.
    if (arguments.containsKey("tab") != that.arguments.containsKey("tab")) {
      return false;
    }
    if (getTab() != that.getTab()) {
      return false;
    }
    if (arguments.containsKey("subTab") != that.arguments.containsKey("subTab")) {
      return false;
    }
    if (getSubTab() != that.getSubTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTab();
    result = 31 * result + getSubTab();
    result = 31 * result + 2131230823;
    return result;
  }
  @Override
  public String toString() {
    return "ActionStoreProfile(actionId=" + R.id.action_store_profile + "){"
        + "tab=" + getTab()
        + ", subTab=" + getSubTab()
        + "}";
  }
  @SuppressWarnings("unchecked")
  public int getTab() {
    // Defaults to 0 when absent; a present key holding null fails to unbox.
    return arguments.containsKey("tab") ? (int) arguments.get("tab") : 0;
  }

  @SuppressWarnings("unchecked")
  public int getSubTab() {
    return arguments.containsKey("subTab") ? (int) arguments.get("subTab") : 0;
  }

}
