/*
 * Carries the optional room type and room id for the navigation action R.id.action_blitz and turns
 * them into a Bundle when navigation asks. Both values sit in one untyped map keyed by their
 * Bundle names. Chained setters add keys, and the getters, equals, hashCode and getArguments all
 * read that same map, so whether a key is present is itself part of the state.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.helpers.AppUtils;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.home.model.RoomType;

/**
 * Navigation directions for the blitz action. Both keys start absent, and their getters return
 * null until set.
 */
public class ActionBlitzArgs implements NavDirections {
  /**
   * A key is present only after its setter ran. A setter called with null still adds the key,
   * which getArguments then writes as a null entry.
   */
  private final HashMap arguments = new HashMap();

  public ActionBlitzArgs() {
  }

  public ActionBlitzArgs setRoomType(RoomType roomType) {
    this.arguments.put("roomType", roomType);
    return this;
  }

  public ActionBlitzArgs setRoomId(String roomId) {
    this.arguments.put("roomId", roomId);
    return this;
  }

  @SuppressWarnings("unchecked")
  public RoomType getRoomType() {
    return (RoomType) arguments.get("roomType");
  }

  @SuppressWarnings("unchecked")
  public String getRoomId() {
    return (String) arguments.get("roomId");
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
    ActionBlitzArgs that = (ActionBlitzArgs) object;
    // Presence is compared before values. So an instance after setRoomType(null) is unequal to a
    // fresh one, though both getters return null and both hash alike.
    if (arguments.containsKey("roomType") != that.arguments.containsKey("roomType")) {
      return false;
    }
    if (getRoomType() != null ? !getRoomType().equals(that.getRoomType()) : that.getRoomType() != null) {
      return false;
    }
    if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
      return false;
    }
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRoomType() != null ? getRoomType().hashCode() : 0);
    result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    // With neither value set: 31*1+0 = 31, then 31*31+0 = 961, then 961*31 = 29791 plus the action
    // id. Int overflow wraps.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionBlitz(actionId=" + getActionId() + "){"
        + "roomType=" + getRoomType()
        + ", roomId=" + getRoomId()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_blitz;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("roomType")) {
      RoomType roomType = (RoomType) arguments.get("roomType");
      // Parcelable is tested on the declared class, not the value, and a null value also takes the
      // putParcelable route. An enum type passes the Serializable test, since every Java enum is
      // Serializable.
      if (Parcelable.class.isAssignableFrom(RoomType.class) || roomType == null) {
        __outArguments.putParcelable("roomType", (Parcelable) Parcelable.class.cast(roomType));
      } else if (Serializable.class.isAssignableFrom(RoomType.class)) {
        __outArguments.putSerializable("roomType", (Serializable) Serializable.class.cast(roomType));
      } else {
        throw new UnsupportedOperationException(AppUtils.appendClassName(RoomType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("roomId")) {
      String roomId = (String) arguments.get("roomId");
      __outArguments.putString("roomId", roomId);
    }
    return __outArguments;
  }
}
