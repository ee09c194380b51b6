/*
 * Rebuilds the home menu screen's navigation arguments from a Bundle and exposes them through
 * typed getters. fromBundle fills the arguments map. notificationTab is required and must be
 * non-null, while reward, rewardConsecutive, reward_icons_position and items are optional and may
 * hold null. The getters read the map with no defaults, so an absent optional argument comes back
 * as null. equals, hashCode and toString are built from the getters, and items are compared and
 * hashed element by element.
 */
package app.homemenu;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.pelrirel.balootmasters.home.model.DailyReward;
import org.pelrirel.balootmasters.home.model.DailyRewardConsecutive;
import org.pelrirel.balootmasters.homemenu.model.MenuItemModel;
import org.pelrirel.balootmasters.notifications.model.NotificationTab;
import org.pelrirel.balootmasters.redeemcode.model.RedeemCodeIconPositions;

public class HomeMenuViewArgs {

    /**
     * Keyed by the Bundle keys. equals treats a key that holds null as different from a key that
     * is missing.
     */
    public final HashMap arguments = new HashMap();

    public HomeMenuViewArgs() {
    }

    public static HomeMenuViewArgs fromBundle(Bundle bundle) {
        HomeMenuViewArgs homeMenuViewArgs = new HomeMenuViewArgs();
        // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable and
        // Serializable classes when values are read.
        bundle.setClassLoader(HomeMenuViewArgs.class.getClassLoader());
        if (bundle.containsKey("notificationTab")) {
            // The check depends only on the class, not on the Bundle's contents, so for a given
            // build it either always passes or always throws.
            if (Parcelable.class.isAssignableFrom(NotificationTab.class) || Serializable.class.isAssignableFrom(NotificationTab.class)) {
                NotificationTab notificationTab = (NotificationTab) bundle.get("notificationTab");
                // Rejecting null here keeps getNotificationTab non-null for any instance built by
                // fromBundle, unless the public map is changed later.
                if (notificationTab == null) {
                    throw new IllegalArgumentException("Argument \"notificationTab\" is marked as non-null but was passed a null value.");
                }
                homeMenuViewArgs.arguments.put("notificationTab", notificationTab);
            } else {
                throw new UnsupportedOperationException(NotificationTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"notificationTab\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("reward")) {
            if (Parcelable.class.isAssignableFrom(DailyReward.class) || Serializable.class.isAssignableFrom(DailyReward.class)) {
                // Unlike notificationTab, a null reward is stored as is; the next two optional
                // arguments work the same way.
                DailyReward reward = (DailyReward) bundle.get("reward");
                homeMenuViewArgs.arguments.put("reward", reward);
            } else {
                throw new UnsupportedOperationException(DailyReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (bundle.containsKey("rewardConsecutive")) {
            if (Parcelable.class.isAssignableFrom(DailyRewardConsecutive.class) || Serializable.class.isAssignableFrom(DailyRewardConsecutive.class)) {
                DailyRewardConsecutive rewardConsecutive = (DailyRewardConsecutive) bundle.get("rewardConsecutive");
                homeMenuViewArgs.arguments.put("rewardConsecutive", rewardConsecutive);
            } else {
                throw new UnsupportedOperationException(DailyRewardConsecutive.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (bundle.containsKey("reward_icons_position")) {
            if (Parcelable.class.isAssignableFrom(RedeemCodeIconPositions.class) || Serializable.class.isAssignableFrom(RedeemCodeIconPositions.class)) {
                RedeemCodeIconPositions rewardIconsPosition = (RedeemCodeIconPositions) bundle.get("reward_icons_position");
                homeMenuViewArgs.arguments.put("reward_icons_position", rewardIconsPosition);
            } else {
                throw new UnsupportedOperationException(RedeemCodeIconPositions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (bundle.containsKey("items")) {
            // A Bundle stores the array as Parcelable[], so the elements are copied into a
            // MenuItemModel array. An element of another type makes System.arraycopy throw
            // ArrayStoreException, and a null array is stored as null.
            Parcelable[] parcelableArray = bundle.getParcelableArray("items");
            MenuItemModel[] items = null;
            if (parcelableArray != null) {
                items = new MenuItemModel[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, items, 0, parcelableArray.length);
            }
            homeMenuViewArgs.arguments.put("items", items);
        }
        return homeMenuViewArgs;
    }

    public MenuItemModel[] getItems() {
        return (MenuItemModel[]) arguments.get("items");
    }

    public NotificationTab getNotificationTab() {
        return (NotificationTab) arguments.get("notificationTab");
    }

    public DailyReward getReward() {
        return (DailyReward) arguments.get("reward");
    }

    public DailyRewardConsecutive getRewardConsecutive() {
        return (DailyRewardConsecutive) arguments.get("rewardConsecutive");
    }

    public RedeemCodeIconPositions getRewardIconsPosition() {
        return (RedeemCodeIconPositions) arguments.get("reward_icons_position");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HomeMenuViewArgs.class != object.getClass()) {
            return false;
        }
        HomeMenuViewArgs that = (HomeMenuViewArgs) object;
        if (arguments.containsKey("notificationTab") != that.arguments.containsKey("notificationTab")) {
            return false;
        }
        // This is a null-safe value comparison: two nulls match, but one null and one value do
        // not.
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
        // Arrays.equals compares element by element, so two distinct arrays holding equal menu
        // items match.
        return Arrays.equals(getItems(), that.getItems());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null or absent value contributes 0. This stays consistent with equals, because objects
        // that are equal there hold the same values.
        result = 31 * result + (getNotificationTab() != null ? getNotificationTab().hashCode() : 0);
        result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
        result = 31 * result + (getRewardConsecutive() != null ? getRewardConsecutive().hashCode() : 0);
        result = 31 * result + (getRewardIconsPosition() != null ? getRewardIconsPosition().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getItems());
        return result;
    }

    @Override
    public String toString() {
        // items is printed through the array's default toString, which shows a type and hash
        // rather than the menu items.
        return "HomeMenuViewArgs{" +
                "notificationTab=" + getNotificationTab() +
                ", reward=" + getReward() +
                ", rewardConsecutive=" + getRewardConsecutive() +
                ", rewardIconsPosition=" + getRewardIconsPosition() +
                ", items=" + getItems() +
                "}";
    }
}
