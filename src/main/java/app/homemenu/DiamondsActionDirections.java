/*
 * Describes navigation along the diamonds action, with optional integer tab and subTab arguments
 * kept in a map that getArguments turns into a Bundle. The getters fall back to 0 for a missing
 * key, and equals, hashCode and toString are built from those getters.
 */
package app.homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class DiamondsActionDirections implements NavDirections {
  /**
   * Holds only the arguments that have been set. Nothing in this class fills it, so callers put
   * boxed Integer values under "tab" and "subTab" directly.
   */
  public final HashMap arguments = new HashMap();
  public DiamondsActionDirections() {
  }
  public static DiamondsActionDirections actionDiamonds() {
    return new DiamondsActionDirections();
  }
  public DiamondsActionDirections(NavMarker marker) {
  }
  @Override
  public int getActionId() {
    return R.id.action_diamonds;
  }
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A missing key is left out of the Bundle rather than written as 0, and a value that is not an
    // Integer fails the unboxing cast.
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
    if (object == null || DiamondsActionDirections.class != object.getClass()) {
        return false;
    }
    DiamondsActionDirections that = (DiamondsActionDirections) object;
    // Presence is compared before value, so a missing tab and an explicit tab of 0 differ here,
    // even though getTab returns 0 for both and their hashes match.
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
    result = 31 * result + 2131230784;
    return result;
  }
  @Override
  public String toString() {
    return "ActionDiamonds(actionId=" + R.id.action_diamonds + "){"
        + "tab=" + getTab()
        + ", subTab=" + getSubTab()
        + "}";
  }
  @SuppressWarnings("unchecked")
  public int getTab() {
    return arguments.containsKey("tab") ? (int) arguments.get("tab") : 0;
  }

  @SuppressWarnings("unchecked")
  public int getSubTab() {
    return arguments.containsKey("subTab") ? (int) arguments.get("subTab") : 0;
  }

}
