/*
 * Describes the navigation action R.id.action_vip_room with one optional boolean, isFromProfile,
 * copied into the Bundle only when its key is in the map. No setter here adds the key, so a fresh
 * instance yields an empty Bundle.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class ActionDalvaRexArgs implements NavDirections {
  private final HashMap arguments = new HashMap();

  public ActionDalvaRexArgs() {
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromProfile() {
    // The cast unboxes the stored Boolean, so the key must be present. For that reason equals and
    // hashCode call this only behind a containsKey check.
    return (boolean) arguments.get("isFromProfile");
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
    ActionDalvaRexArgs that = (ActionDalvaRexArgs) object;
    if (arguments.containsKey("isFromProfile") != that.arguments.containsKey("isFromProfile")) {
      return false;
    }
    if (arguments.containsKey("isFromProfile") && getIsFromProfile() != that.getIsFromProfile()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With the key absent: 31*1+0 = 31, then 31*31 plus the action id, that is 961 plus it. Absent
    // and false hash alike.
    result = 31 * result + (arguments.containsKey("isFromProfile") && getIsFromProfile() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionDalvaRex(actionId=" + getActionId() + "){"
        + "isFromProfile=" + arguments.get("isFromProfile")
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_vip_room;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("isFromProfile")) {
      boolean isFromProfile = (boolean) arguments.get("isFromProfile");
      __outArguments.putBoolean("isFromProfile", isFromProfile);
    }
    return __outArguments;
  }
}
