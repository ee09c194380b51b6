/*
 * Holds screen arguments in an untyped map and exposes the "titleKey" and "messageKey" entries as
 * strings, with equality, hashing and text form over just those two entries.
 */
package app.infoview;

import java.util.HashMap;

public class InfoViewArgs {


    /**
     * Raw map: the getters cast, so a non-String value under either key throws ClassCastException
     * when read.
     */
    public final HashMap args = new HashMap();

    @SuppressWarnings("unchecked")

    public String getTitleKey() {
        return (String) args.get("titleKey");
    }

    @SuppressWarnings("unchecked")

    public String getMessageKey() {
        return (String) args.get("messageKey");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || InfoViewArgs.class != object.getClass()) {
            return false;
        }
        InfoViewArgs that = (InfoViewArgs) object;
        // Key presence must match as well as value, so a key absent on one side and mapped to null
        // on the other makes the objects unequal, even though hashCode treats both as null.
        if (args.containsKey("titleKey") != that.args.containsKey("titleKey")) {
            return false;
        }
        if (getTitleKey() != null ? !getTitleKey().equals(that.getTitleKey()) : that.getTitleKey() != null) {
            return false;
        }
        if (args.containsKey("messageKey") != that.args.containsKey("messageKey")) {
            return false;
        }
        if (getMessageKey() != null ? !getMessageKey().equals(that.getMessageKey()) : that.getMessageKey() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = (31 * result) + (getTitleKey() != null ? getTitleKey().hashCode() : 0);
        result = (31 * result) + (getMessageKey() != null ? getMessageKey().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InfoViewArgs{" +
                "titleKey=" + getTitleKey() +
                ", messageKey=" + getMessageKey() +
                "}";
    }

    }
