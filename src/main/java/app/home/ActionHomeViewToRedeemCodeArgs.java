/*
 * Holds the optional reward icon positions value for the navigation action
 * R.id.action_home_view_to_redeem_code and writes it into a Bundle under the key
 * reward_icons_position. A chained setter fills a map entry that the getter, equals, hashCode and
 * getArguments all read. A value must therefore be set before the object is handed to navigation
 * for it to reach the Bundle.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.helpers.AppUtils;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions;

public class ActionHomeViewToRedeemCodeArgs implements NavDirections {
  private final HashMap arguments = new HashMap();

  public ActionHomeViewToRedeemCodeArgs() {
  }

  public ActionHomeViewToRedeemCodeArgs setRewardIconsPosition(RedeemCodeIconPositions rewardIconsPosition) {
    // Stored under the same snake_case key that getArguments writes, unlike the camelCase accessor
    // names.
    this.arguments.put("reward_icons_position", rewardIconsPosition);
    return this;
  }

  @SuppressWarnings("unchecked")
  public RedeemCodeIconPositions getRewardIconsPosition() {
    return (RedeemCodeIconPositions) arguments.get("reward_icons_position");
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
    ActionHomeViewToRedeemCodeArgs that = (ActionHomeViewToRedeemCodeArgs) object;
    // Absent and explicitly null are different states here. Their containsKey results differ, so
    // equals returns false, while hashCode gives both 0 for this field.
    if (arguments.containsKey("reward_icons_position") != that.arguments.containsKey("reward_icons_position")) {
      return false;
    }
    if (getRewardIconsPosition() != null ? !getRewardIconsPosition().equals(that.getRewardIconsPosition()) : that.getRewardIconsPosition() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRewardIconsPosition() != null ? getRewardIconsPosition().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionHomeViewToRedeemCode(actionId=" + getActionId() + "){"
        + "rewardIconsPosition=" + getRewardIconsPosition()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_home_view_to_redeem_code;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("reward_icons_position")) {
      RedeemCodeIconPositions rewardIconsPosition = (RedeemCodeIconPositions) arguments.get("reward_icons_position");
      // The branch is picked from the declared class at run time, and a null value takes the
      // putParcelable path whatever the class. An enum lands in the Serializable branch because
      // Java enums implement Serializable. Any other type throws when the Bundle is built, not
      // when the value is set.
      if (Parcelable.class.isAssignableFrom(RedeemCodeIconPositions.class) || rewardIconsPosition == null) {
        __outArguments.putParcelable("reward_icons_position", (Parcelable) Parcelable.class.cast(rewardIconsPosition));
      } else if (Serializable.class.isAssignableFrom(RedeemCodeIconPositions.class)) {
        __outArguments.putSerializable("reward_icons_position", (Serializable) Serializable.class.cast(rewardIconsPosition));
      } else {
        throw new UnsupportedOperationException(AppUtils.appendClassName(RedeemCodeIconPositions.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __outArguments;
  }
}
