/*
 * Turns a navigation argument Bundle into a map-backed holder with a required clubId and an
 * optional startTab. fromBundle fills the map, the getters unbox from it, and equals, hashCode and
 * toString each treat an absent startTab as its own case.
 */
package app.club.host;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util.helpers.AppUtils;

import java.util.HashMap;

public class ClubTabHostArgs {

    public final HashMap values = new HashMap<>();

    @SuppressWarnings("all")
    @NonNull
    public static ClubTabHostArgs fromBundle(@NonNull Bundle bundle) {
        ClubTabHostArgs result = new ClubTabHostArgs();
        // A missing clubId fails at once with IllegalArgumentException, so every instance built
        // here has one.
        if (AppUtils.bundleContainsKey(ClubTabHostArgs.class,bundle,"clubId")) {
            int clubId = bundle.getInt("clubId");
            result.values.put("clubId", clubId);
        } else {
            throw new IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("startTab")) {
            int startTab = bundle.getInt("startTab");
            result.values.put("startTab", startTab);
        }
        return result;
    }

    public int getClubId() {
        return (int) values.get("clubId");
    }

    /**
     * Unboxing an absent startTab throws NullPointerException, so callers must know the bundle
     * held it.
     */
    public int getStartTab() {
        return (int) values.get("startTab");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ClubTabHostArgs.class != object.getClass()) {
            return false;
        }
        ClubTabHostArgs that = (ClubTabHostArgs) object;
        if (values.containsKey("clubId") != that.values.containsKey("clubId")) {
            return false;
        }
        if (getClubId() != that.getClubId()) {
            return false;
        }
        if (values.containsKey("startTab") != that.values.containsKey("startTab")) {
            return false;
        }
        return !values.containsKey("startTab") || getStartTab() == that.getStartTab();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getClubId();
        // An absent startTab hashes like startTab 0; e.g. clubId 7 without startTab gives 31 * 38
        // = 1178, while equals still tells the two apart.
        result = 31 * result + (values.containsKey("startTab") ? getStartTab() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints null for an absent startTab.
        return "ClubTabHostArgs{"
                + "clubId=" + getClubId()
                + ", startTab=" + values.get("startTab")
                + "}";
    }
}
