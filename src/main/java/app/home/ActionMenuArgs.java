/*
 * Gathers a required notification tab and up to four optional reward and menu values for the
 * navigation action R.id.action_menu, then writes them into a Bundle on request. Each value lives
 * in one map keyed by its Bundle name. The constructor seeds notificationTab, chained setters add
 * the rest, and the getters, equals, hashCode, toString and getArguments all read that map. Object
 * values are written as Parcelable or Serializable depending on their declared class, and the
 * items array goes in as a parcelable array.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.helpers.AppUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.home.model.DailyReward;
import org.pelrirel.balootmasters.home.model.DailyRewardConsecutive;
import org.pelrirel.balootmasters.homemenu.model.MenuItemModel;
import org.pelrirel.balootmasters.notifications.model.NotificationTab;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions;

/**
 * Directions for the menu action. notificationTab is supplied through the constructor; the other
 * four keys are optional and their getters return null until set.
 */
public class ActionMenuArgs implements NavDirections {
  /**
   * A key is present only once its setter ran, even with a null argument. That presence counts in
   * equals and decides what getArguments emits.
   */
  private final HashMap arguments = new HashMap();

  public ActionMenuArgs(@NonNull NotificationTab notificationTab) {
    // The @NonNull annotation is not enforced at run time. This check is what guarantees
    // notificationTab is always present and non-null, which getNotificationTab's @NonNull return
    // relies on.
    if (notificationTab == null) {
      throw new IllegalArgumentException("Argument \"notificationTab\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("notificationTab", notificationTab);
  }

  public ActionMenuArgs setReward(@Nullable DailyReward reward) {
    this.arguments.put("reward", reward);
    return this;
  }

  public ActionMenuArgs setRewardConsecutive(@Nullable DailyRewardConsecutive rewardConsecutive) {
    this.arguments.put("rewardConsecutive", rewardConsecutive);
    return this;
  }

  public ActionMenuArgs setRewardIconsPosition(@Nullable RedeemCodeIconPositions rewardIconsPosition) {
    this.arguments.put("reward_icons_position", rewardIconsPosition);
    return this;
  }

  /**
   * Stores the caller's array reference itself, so later changes to its elements show up in
   * equals, hashCode and the Bundle.
   */
  public ActionMenuArgs setItems(@Nullable MenuItemModel[] items) {
    this.arguments.put("items", items);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public NotificationTab getNotificationTab() {
    return (NotificationTab) arguments.get("notificationTab");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public DailyReward getReward() {
    return (DailyReward) arguments.get("reward");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public DailyRewardConsecutive getRewardConsecutive() {
    return (DailyRewardConsecutive) arguments.get("rewardConsecutive");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public RedeemCodeIconPositions getRewardIconsPosition() {
    return (RedeemCodeIconPositions) arguments.get("reward_icons_position");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public MenuItemModel[] getItems() {
    // Returns the stored array reference, so changes made through it alter this object's equality
    // and hash.
    return (MenuItemModel[]) arguments.get("items");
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
    ActionMenuArgs that = (ActionMenuArgs) object;
    // Always matches for two instances built by the constructor, since both hold the
    // notificationTab key.
    if (arguments.containsKey("notificationTab") != that.arguments.containsKey("notificationTab")) {
      return false;
    }
    if (getNotificationTab() != null ? !getNotificationTab().equals(that.getNotificationTab()) : that.getNotificationTab() != null) {
      return false;
    }
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    if (arguments.containsKey("rewardConsecutive") != that.arguments.containsKey("rewardConsecutive")) {
      return false;
    }
    if (getRewardConsecutive() != null ? !getRewardConsecutive().equals(that.getRewardConsecutive()) : that.getRewardConsecutive() != null) {
      return false;
    }
    if (arguments.containsKey("reward_icons_position") != that.arguments.containsKey("reward_icons_position")) {
      return false;
    }
    if (getRewardIconsPosition() != null ? !getRewardIconsPosition().equals(that.getRewardIconsPosition()) : that.getRewardIconsPosition() != null) {
      return false;
    }
    if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
      return false;
    }
    // Arrays.equals compares element by element with equals and treats two null arrays as equal.
    // So separately built arrays with the same items match, where plain equals would compare
    // references.
    if (!Arrays.equals(getItems(), that.getItems())) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With only the tab set and its hash h, this line gives 31+h. The four zero fields then
    // multiply it by 31^4, and the last line gives (31+h)*31^5 plus the action id, wrapping on
    // overflow.
    result = 31 * result + (getNotificationTab() != null ? getNotificationTab().hashCode() : 0);
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    result = 31 * result + (getRewardConsecutive() != null ? getRewardConsecutive().hashCode() : 0);
    result = 31 * result + (getRewardIconsPosition() != null ? getRewardIconsPosition().hashCode() : 0);
    // Arrays.hashCode hashes the contents, matching the element-wise test in equals, and gives 0
    // for a null array.
    result = 31 * result + Arrays.hashCode(getItems());
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // items is concatenated as a raw array, so it prints the array type and identity hash rather
    // than its elements.
    return "ActionMenu(actionId=" + getActionId() + "){"
        + "notificationTab=" + getNotificationTab()
        + ", reward=" + getReward()
        + ", rewardConsecutive=" + getRewardConsecutive()
        + ", rewardIconsPosition=" + getRewardIconsPosition()
        + ", items=" + getItems()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_menu;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("notificationTab")) {
      NotificationTab notificationTab = (NotificationTab) arguments.get("notificationTab");
      // Parcelable support is checked on the declared class at run time, and a null value always
      // takes the putParcelable branch. An enum type, being Serializable in Java, falls to
      // putSerializable. A type matching neither throws UnsupportedOperationException while the
      // Bundle is being built.
      if (Parcelable.class.isAssignableFrom(NotificationTab.class) || notificationTab == null) {
        __outArguments.putParcelable("notificationTab", (Parcelable) Parcelable.class.cast(notificationTab));
      } else if (Serializable.class.isAssignableFrom(NotificationTab.class)) {
        __outArguments.putSerializable("notificationTab", (Serializable) Serializable.class.cast(notificationTab));
      } else {
        throw new UnsupportedOperationException(AppUtils.appendClassName(NotificationTab.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    // The three optional object keys below repeat the same three-way choice, each writing only
    // when its key is present. An unset field is missing from the Bundle, while one set to null is
    // stored as a null entry.
    if (arguments.containsKey("reward")) {
      DailyReward reward = (DailyReward) arguments.get("reward");
      if (Parcelable.class.isAssignableFrom(DailyReward.class) || reward == null) {
        __outArguments.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(DailyReward.class)) {
        __outArguments.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(AppUtils.appendClassName(DailyReward.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("rewardConsecutive")) {
      DailyRewardConsecutive rewardConsecutive = (DailyRewardConsecutive) arguments.get("rewardConsecutive");
      if (Parcelable.class.isAssignableFrom(DailyRewardConsecutive.class) || rewardConsecutive == null) {
        __outArguments.putParcelable("rewardConsecutive", (Parcelable) Parcelable.class.cast(rewardConsecutive));
      } else if (Serializable.class.isAssignableFrom(DailyRewardConsecutive.class)) {
        __outArguments.putSerializable("rewardConsecutive", (Serializable) Serializable.class.cast(rewardConsecutive));
      } else {
        throw new UnsupportedOperationException(AppUtils.appendClassName(DailyRewardConsecutive.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("reward_icons_position")) {
      RedeemCodeIconPositions rewardIconsPosition = (RedeemCodeIconPositions) arguments.get("reward_icons_position");
      if (Parcelable.class.isAssignableFrom(RedeemCodeIconPositions.class) || rewardIconsPosition == null) {
        __outArguments.putParcelable("reward_icons_position", (Parcelable) Parcelable.class.cast(rewardIconsPosition));
      } else if (Serializable.class.isAssignableFrom(RedeemCodeIconPositions.class)) {
        __outArguments.putSerializable("reward_icons_position", (Serializable) Serializable.class.cast(rewardIconsPosition));
      } else {
        throw new UnsupportedOperationException(AppUtils.appendClassName(RedeemCodeIconPositions.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("items")) {
      MenuItemModel[] items = (MenuItemModel[]) arguments.get("items");
      // No run-time type test is needed here. Passing MenuItemModel[] where a Parcelable[] is
      // expected compiles only because MenuItemModel is a Parcelable subtype.
      __outArguments.putParcelableArray("items", items);
    }
    return __outArguments;
  }
}
