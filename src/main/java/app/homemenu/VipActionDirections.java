/*
 * Describes navigation along the VIP action, with optional integer tab and subTab arguments.
 * getTab and getSubTab unbox the map entry directly with no default. So equals and hashCode check
 * containsKey before calling them, and toString reads the map itself.
 */
package app.homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class VipActionDirections implements NavDirections {
  public final HashMap arguments = new HashMap();
  public VipActionDirections() {
  }
  public static VipActionDirections actionVip() {
    return new VipActionDirections();
  }
  public VipActionDirections(NavMarker marker) {
  }
  @Override
  public int getActionId() {
    return R.id.action_vip;
  }
  @Override
  public Bundle getArguments() {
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
    if (object == null || VipActionDirections.class != object.getClass()) {
        return false;
    }
    VipActionDirections that = (VipActionDirections) object;
    if (arguments.containsKey("tab") != that.arguments.containsKey("tab")) {
      return false;
    }
    // The containsKey guard keeps getTab from running on a missing key. Presence already matched
    // above, so here either both sides hold the key or neither does.
    if (arguments.containsKey("tab") && getTab() != that.getTab()) {
      return false;
    }
    if (arguments.containsKey("subTab") != that.arguments.containsKey("subTab")) {
      return false;
    }
    if (arguments.containsKey("subTab") && getSubTab() != that.getSubTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A missing argument contributes 0 without the getter being called.
    result = 31 * result + (arguments.containsKey("tab") ? getTab() : 0);
    result = 31 * result + (arguments.containsKey("subTab") ? getSubTab() : 0);
    result = 31 * result + 2131230829;
    return result;
  }
  @Override
  public String toString() {
    // Reads the map directly, so a missing argument prints as null instead of throwing.
    return "ActionVip(actionId=" + R.id.action_vip + "){"
        + "tab=" + arguments.get("tab")
        + ", subTab=" + arguments.get("subTab")
        + "}";
  }
  @SuppressWarnings("unchecked")
  public int getTab() {
    // Throws NullPointerException when tab is absent, because the null from the map gets unboxed;
    // callers need to check containsKey first.
    return (int) arguments.get("tab");
  }

  @SuppressWarnings("unchecked")
  public int getSubTab() {
    return (int) arguments.get("subTab");
  }

}
