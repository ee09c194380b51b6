/*
 * Holds two navigation arguments, startTab and isLeader, in an untyped map and exposes typed
 * getters plus equals, hashCode and toString that compare by value. Each getter unboxes its map
 * entry, so both keys must be present before a getter, hashCode, toString or the value part of
 * equals is used.
 */
package app.club.args;

import java.util.HashMap;

public class ZaldeVanTabHostArgs {
    public final HashMap arguments;

    public ZaldeVanTabHostArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public int getStartTab() {
        return (int)this.arguments.get("startTab");
    }

    @SuppressWarnings("unchecked")
    public boolean isLeader() {
        return (boolean)this.arguments.get("isLeader");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ZaldeVanTabHostArgs.class == other.getClass()) {
            ZaldeVanTabHostArgs that = (ZaldeVanTabHostArgs)other;
            // Key presence is compared before the values, so two instances differ when only one of
            // them holds the key.
            if (this.arguments.containsKey("startTab") != that.arguments.containsKey("startTab")) {
                return false;
            } else if (this.getStartTab() != that.getStartTab()) {
                return false;
            } else if (this.arguments.containsKey("isLeader") != that.arguments.containsKey("isLeader")) {
                return false;
            } else {
                return this.isLeader() == that.isLeader();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        byte hash = 1;
        // The hash is seeded with 1; for example, startTab 2 with isLeader true gives (31 + 2) *
        // 31 + 1 = 1024.
        int hash1 = 31 * hash + this.getStartTab();
        hash1 = 31 * hash1 + (this.isLeader() ? 1 : 0);
        return hash1;
    }

    @Override
    public String toString() {
        return "ZaldeVanTabHostArgs{startTab=" + this.getStartTab() + ", isLeader=" + this.isLeader() + "}";
    }
}
