/*
 * Rebuilds lobby arguments from a Bundle that uses the same keys LobbyActionInfoDirections writes.
 * fromBundle copies leagueId when AppUtils.bundleContainsKey reports it and requires canSpectate.
 * Because of this, the getters read a map where canSpectate is always present and leagueId
 * defaults to 0.
 */
package app.tournament.lobby;

import android.os.Bundle;

import app.util.helpers.AppUtils;

import java.util.HashMap;

public class LobbyViewArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static LobbyViewArgs fromBundle(Bundle bundle) {
        LobbyViewArgs args = new LobbyViewArgs();
        if (AppUtils.bundleContainsKey(LobbyViewArgs.class, bundle, "leagueId")) {
            int leagueId = bundle.getInt("leagueId");
            args.arguments.put("leagueId", leagueId);
        }
        // A missing canSpectate aborts with IllegalArgumentException, so no args object is ever
        // returned without it.
        if (bundle.containsKey("canSpectate")) {
            boolean canSpectate = bundle.getBoolean("canSpectate");
            args.arguments.put("canSpectate", canSpectate);
        } else {
            throw new IllegalArgumentException("Required argument \"canSpectate\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public int getLeagueId() {
        return arguments.containsKey("leagueId") ? (int) arguments.get("leagueId") : 0;
    }

    public boolean getCanSpectate() {
        return (Boolean) arguments.get("canSpectate");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || LobbyViewArgs.class != other.getClass()) return false;
        LobbyViewArgs args = (LobbyViewArgs) other;
        // Key presence counts too, so an args object without leagueId differs from one holding 0.
        return arguments.containsKey("leagueId") == args.arguments.containsKey("leagueId") && getLeagueId() == args.getLeagueId()
                && arguments.containsKey("canSpectate") == args.arguments.containsKey("canSpectate") && getCanSpectate() == args.getCanSpectate();
    }

    @Override
    public int hashCode() {
        // There is no action id term here: leagueId 0 and canSpectate true give (0+31)*31+1 = 962.
        return ((getLeagueId() + 31) * 31 + (getCanSpectate()?1:0));
    }

    @Override
    public String toString() {
        return "LobbyViewArgs{leagueId=" + getLeagueId() + ", canSpectate=" + getCanSpectate() + "}";
    }
}
