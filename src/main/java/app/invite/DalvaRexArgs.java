/*
 * Holds one boolean argument, "isFromProfile", in a raw map and builds equality, hashing and text
 * from it. Every member that reads the flag unboxes the stored value, so the key must hold a
 * Boolean before equals, hashCode or toString run.
 */
package app.invite;

import java.util.HashMap;

public class DalvaRexArgs {
    public final HashMap values;
    public DalvaRexArgs() {
        this.values = new HashMap();
    }

    public boolean isFromProfile() {
        // If the entry is missing, unboxing throws NullPointerException; if the value is not a
        // Boolean, the cast throws ClassCastException.
        return (Boolean)this.values.get("isFromProfile");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && DalvaRexArgs.class == object.getClass()) {
                DalvaRexArgs that = (DalvaRexArgs)object;
                if (this.values.containsKey("isFromProfile") != that.values.containsKey("isFromProfile")) {
                    return false;
                } else {
                    return this.isFromProfile() == that.isFromProfile();
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 * 1 + 1 = 32 when the flag is true and 31 when it is false.
        result = 31 * result + (this.isFromProfile() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DalvaRexArgs{" +
                "isFromProfile=" + this.isFromProfile() +
                "}";
    }
}
