/*
 * Keeps a store tab and sub-tab as Integer values under the keys "tab" and "subTab" in a raw map.
 * equals, hashCode and toString all read them through the getters, so both keys must hold Integers
 * before any of them is called.
 */
package app.store.adapter;

import app.util.helpers.AppUtils;

import java.util.HashMap;

public class StoreViewArgs {
    public final HashMap args = new HashMap();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StoreViewArgs.class != obj.getClass()) {
            return false;
        }
        StoreViewArgs storeViewArgs = (StoreViewArgs) obj;
        // Presence of each key is compared first, but the getters are still called when both sides
        // lack a key, and unboxing the missing value then throws.
        return this.args.containsKey("tab") == storeViewArgs.args.containsKey("tab") && getTab() == storeViewArgs.getTab() && this.args.containsKey("subTab") == storeViewArgs.args.containsKey("subTab") && getSubTab() == storeViewArgs.getSubTab();
    }

    public int getSubTab() {
        // Throws a NullPointerException when "subTab" is absent and a ClassCastException when its
        // value is not an Integer.
        return ((Integer) this.args.get("subTab")).intValue();
    }

    public int getTab() {
        return ((Integer) this.args.get("tab")).intValue();
    }

    @Override
    public int hashCode() {
        // For example, tab 2 and sub-tab 3 give (2 + 31) * 31 + 3 = 1026.
        return ((getTab() + 31) * 31) + getSubTab();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = AppUtils.newBuilderFromString("StoreViewArgs{tab=");
        stringBuilder.append(getTab());
        stringBuilder.append(", subTab=");
        stringBuilder.append(getSubTab());
        return stringBuilder.append("}").toString();
    }
}
