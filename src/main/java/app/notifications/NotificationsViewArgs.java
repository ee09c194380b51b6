/*
 * Holds the notifications screen's navigation arguments in an untyped map that fromBundle fills,
 * and gives value semantics over its single currentTab entry. Equality checks both whether the key
 * is present and whether the tabs match, while the hash uses only the tab.
 */
package app.notifications;

import android.os.Bundle;

import java.util.HashMap;

import org.pelrirel.balootmasters.notifications.model.NotificationTab;

public class NotificationsViewArgs {
    public final HashMap arguments = new HashMap();

    /** Reads the navigation arguments; currentTab stays absent when the bundle has none. */
    public static NotificationsViewArgs fromBundle(Bundle bundle) {
        NotificationsViewArgs result = new NotificationsViewArgs();
        if (bundle.containsKey("currentTab")) {
            result.arguments.put("currentTab", bundle.get("currentTab"));
        }
        return result;
    }

    public NotificationTab getCurrentTab() {
        return (NotificationTab) arguments.get("currentTab");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationsViewArgs that = (NotificationsViewArgs) object;
        // Presence matters on its own, so an instance with currentTab mapped to null differs from
        // one with no entry, though both read back null.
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
        // With no tab the hash is 31*1+0 = 31, and key presence is not hashed, so those two
        // unequal instances share a hash.
        result = 31 * result + (getCurrentTab() != null ? getCurrentTab().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationsViewArgs{"
                + "currentTab=" + getCurrentTab()
                + "}";
    }
}
