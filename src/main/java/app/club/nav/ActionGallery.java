/*
 * Navigation directions for the gallery action, carrying one userId argument. The constructor
 * always stores userId in the values map. getArguments copies it into the Bundle under the same
 * key, and getActionId and toString both report R.id.action_gallery. equals and hashCode look only
 * at userId and treat null as an ordinary value.
 */
package app.club.nav;

import android.os.Bundle;

import app.util.helpers.AppUtils;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.pelrirel.balootmasters.R;

public class ActionGallery implements NavDirections {
    public final HashMap values;

    public ActionGallery(String userId, EmptyArgs emptyArgs) {
        this.values = new HashMap();
        this.values.put("userId", userId);
    }

    public String getUserId() {
        return (String) this.values.get("userId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal.
        if (object != null && ActionGallery.class == object.getClass()) {
            ActionGallery that = (ActionGallery) object;
            // Key presence is compared first because a stored null and an absent key both make
            // getUserId return null.
            if (this.values.containsKey("userId") != that.values.containsKey("userId")) {
                return false;
            }
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("userId")) {
            __result.putString("userId", (String) this.values.get("userId"));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // the last term is the navigation action id
        return ((31 * 1) + (getUserId() != null ? getUserId().hashCode() : 0)) * 31 + 2131230789;
    }

    @Override
    public String toString() {
        return AppUtils.concatStringIntString("ActionGallery(actionId=", R.id.action_gallery, "){userId=").append(getUserId()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_gallery;
    }
}
