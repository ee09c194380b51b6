/*
 * Describes navigation along the settings action, with an optional boolean scrollToBottom argument
 * kept in a map. getArguments copies it into a Bundle only when it is set, and getScrollToBottom
 * reads it with false as the fallback.
 */
package app.homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class SettingsActionDirections implements NavDirections {
  public final HashMap arguments = new HashMap();
  public SettingsActionDirections() {
  }
  public static SettingsActionDirections actionSettings() {
    return new SettingsActionDirections();
  }
  public SettingsActionDirections(NavMarker marker) {
  }
  @Override
  public int getActionId() {
    return R.id.action_settings;
  }
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("scrollToBottom")) {
      // Unboxing throws NullPointerException if the key holds null, whereas the getter treats that
      // case as false.
      boolean scrollToBottom = (boolean) arguments.get("scrollToBottom");
      __result.putBoolean("scrollToBottom", scrollToBottom);
    }
    return __result;
  }
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || SettingsActionDirections.class != object.getClass()) {
        return false;
    }
    SettingsActionDirections that = (SettingsActionDirections) object;
    // Presence is compared first, so an unset flag and an explicit false differ here, even though
    // both read as false.
    if (arguments.containsKey("scrollToBottom") != that.arguments.containsKey("scrollToBottom")) {
      return false;
    }
    if (getScrollToBottom() != that.getScrollToBottom()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getScrollToBottom() ? 1 : 0);
    result = 31 * result + 2131230821;
    return result;
  }
  @Override
  public String toString() {
    return "ActionSettings(actionId=" + R.id.action_settings + "){"
        + "scrollToBottom=" + getScrollToBottom()
        + "}";
  }
  @SuppressWarnings("unchecked")
  public boolean getScrollToBottom() {
    // Boolean.TRUE.equals yields false for a missing key, a null value or a non-Boolean value.
    return Boolean.TRUE.equals(arguments.get("scrollToBottom"));
  }

}
