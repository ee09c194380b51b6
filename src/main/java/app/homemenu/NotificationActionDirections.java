/*
 * Describes navigation along the notification action, which carries a required currentTab
 * argument. The factory and the constructor store the tab in the arguments map, and getArguments
 * writes it into a Bundle as a Parcelable or, failing that, as a Serializable. equals, hashCode
 * and toString read the tab back through getCurrentTab.
 */
package app.homemenu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.notifications.model.NotificationTab;

public class NotificationActionDirections implements NavDirections {
  public final HashMap arguments = new HashMap();
  public static NotificationActionDirections actionNotification(NotificationTab currentTab) {
    return new NotificationActionDirections(currentTab, null);
  }
  public NotificationActionDirections(NotificationTab currentTab, NavMarker marker) {
    // A null tab throws IllegalArgumentException here, so every constructed instance starts with a
    // non-null currentTab; the factory passes null only as the marker.
    if (currentTab == null) {
      throw new IllegalArgumentException("Argument \"currentTab\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("currentTab", currentTab);
  }
  @Override
  public int getActionId() {
    return R.id.action_notification;
  }
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentTab")) {
      NotificationTab currentTab = (NotificationTab) arguments.get("currentTab");
      // The branch depends on the class. If NotificationTab implements Parcelable, every value
      // goes through putParcelable, and a null value takes this path too.
      if (Parcelable.class.isAssignableFrom(NotificationTab.class) || currentTab == null) {
        __result.putParcelable("currentTab", (Parcelable) Parcelable.class.cast(currentTab));
      } else if (Serializable.class.isAssignableFrom(NotificationTab.class)) {
        __result.putSerializable("currentTab", (Serializable) Serializable.class.cast(currentTab));
      } else {
        // Reached only when NotificationTab implements neither interface, in which case every call
        // made with the argument present throws.
        throw new UnsupportedOperationException(NotificationTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NotificationActionDirections.class != object.getClass()) {
        return false;
    }
    NotificationActionDirections that = (NotificationActionDirections) object;
    // Key presence is compared first, then the values with null-safe equals.
    if (arguments.containsKey("currentTab") != that.arguments.containsKey("currentTab")) {
      return false;
    }
    if (getCurrentTab() != null ? !getCurrentTab().equals(that.getCurrentTab()) : that.getCurrentTab() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null tab contributes 0 before the fixed term is mixed in.
    result = 31 * result + (getCurrentTab() != null ? getCurrentTab().hashCode() : 0);
    result = 31 * result + 2131230805;
    return result;
  }
  @Override
  public String toString() {
    return "ActionNotification(actionId=" + R.id.action_notification + "){"
        + "currentTab=" + getCurrentTab()
        + "}";
  }
  @SuppressWarnings("unchecked")
  public NotificationTab getCurrentTab() {
    // Can return null only if the public map entry was removed or replaced directly, since the
    // constructor rejects null.
    return (NotificationTab) arguments.get("currentTab");
  }

}
