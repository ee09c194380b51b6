/*
 * Describes navigation along the redeem-code action, with one optional reward_icons_position
 * argument. No constructor or factory sets it, so a new instance yields an empty Bundle until a
 * caller puts a RedeemCodeIconPositions into the public arguments map. getArguments writes that
 * value as a Parcelable or a Serializable, depending on which one the class implements, and
 * equals, hashCode and toString read it through getRewardIconsPosition.
 */
package app.homemenu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions;

public class RedeemCodeActionDirections implements NavDirections {
  public final HashMap arguments = new HashMap();
  public RedeemCodeActionDirections() {
  }
  public static RedeemCodeActionDirections actionRedeemCode() {
    return new RedeemCodeActionDirections();
  }
  public RedeemCodeActionDirections(NavMarker marker) {
  }
  @Override
  public int getActionId() {
    return R.id.action_redeem_code;
  }
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reward_icons_position")) {
      RedeemCodeIconPositions rewardIconsPosition = (RedeemCodeIconPositions) arguments.get("reward_icons_position");
      // A stored null takes the Parcelable path and is written as a null entry, so the key is
      // still present in the Bundle.
      if (Parcelable.class.isAssignableFrom(RedeemCodeIconPositions.class) || rewardIconsPosition == null) {
        __result.putParcelable("reward_icons_position", (Parcelable) Parcelable.class.cast(rewardIconsPosition));
      } else if (Serializable.class.isAssignableFrom(RedeemCodeIconPositions.class)) {
        __result.putSerializable("reward_icons_position", (Serializable) Serializable.class.cast(rewardIconsPosition));
      } else {
        // Thrown only when the argument is present and RedeemCodeIconPositions implements neither
        // interface.
        throw new UnsupportedOperationException(RedeemCodeIconPositions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || RedeemCodeActionDirections.class != object.getClass()) {
        return false;
    }
    RedeemCodeActionDirections that = (RedeemCodeActionDirections) object;
    // An absent key and a key that holds null count as different here, even though both give a
    // null getter result and the same hash.
    if (arguments.containsKey("reward_icons_position") != that.arguments.containsKey("reward_icons_position")) {
      return false;
    }
    if (getRewardIconsPosition() != null ? !getRewardIconsPosition().equals(that.getRewardIconsPosition()) : that.getRewardIconsPosition() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An absent or null value contributes 0.
    result = 31 * result + (getRewardIconsPosition() != null ? getRewardIconsPosition().hashCode() : 0);
    result = 31 * result + 2131230816;
    return result;
  }
  @Override
  public String toString() {
    return "ActionRedeemCode(actionId=" + R.id.action_redeem_code + "){"
        + "rewardIconsPosition=" + getRewardIconsPosition()
        + "}";
  }
  @SuppressWarnings("unchecked")
  public RedeemCodeIconPositions getRewardIconsPosition() {
    // Returns null when the key is absent or holds null.
    return (RedeemCodeIconPositions) arguments.get("reward_icons_position");
  }

}
