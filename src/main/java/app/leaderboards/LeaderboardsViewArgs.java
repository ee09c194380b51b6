/*
 * Holds screen arguments in an untyped map, exposing the "startTab" entry as an int with equality
 * and hashing on that entry.
 */
package app.leaderboards;

import java.util.HashMap;

public class LeaderboardsViewArgs {


    public final HashMap args = new HashMap();

    /**
     * A "startTab" mapped to null throws when unboxed, and a non-Integer value throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")

    public int getStartTab() {
        // 0 when "startTab" is absent.
        return args.containsKey("startTab") ? (Integer) args.get("startTab") : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || LeaderboardsViewArgs.class != object.getClass()) {
            return false;
        }
        LeaderboardsViewArgs that = (LeaderboardsViewArgs) object;
        // An absent key and an explicit 0 read the same through getStartTab but are unequal here;
        // both still hash to 31.
        if (args.containsKey("startTab") != that.args.containsKey("startTab")) {
            return false;
        }
        if (getStartTab() != that.getStartTab()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = (31 * result) + getStartTab();
        return result;
    }

    @Override
    public String toString() {
        return "LeaderboardsViewArgs{" +
                "startTab=" + getStartTab() +
                "}";
    }

    }
