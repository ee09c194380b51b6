/*
 * Holds tab host arguments in a raw map under the key startTab, with equals, hashCode and toString
 * based on that value.
 */
package o.a.a.clubavatar;

import java.util.HashMap;

public class ClubAvatarTabHostArgs {

    public final HashMap __hashMap = new HashMap();


    @SuppressWarnings("unchecked")
    public int getStartTab() {
        // The stored value is unboxed to int, so reading it when the key is absent throws
        // NullPointerException.
        return (int) __hashMap.get("startTab"); //NOI18N
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ClubAvatarTabHostArgs.class != object.getClass()) {
            return false;
        }
        ClubAvatarTabHostArgs that = (ClubAvatarTabHostArgs) object;
        // Equality first requires both maps to agree on whether startTab is present, and only then
        // compares the values.
        if (__hashMap.containsKey("startTab") != that.__hashMap.containsKey("startTab")) {
            return false;
        }
        if (getStartTab() != that.getStartTab()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For startTab 2 this gives 33.
        return 31 + getStartTab();
    }

    @Override
    public String toString() {
        return "ClubAvatarTabHostArgs{" +
                "startTab=" + getStartTab() +
                "}";
    }
}
