/*
 * Holds one int argument, "startTab", in a raw map and builds equality, hashing and text from it.
 * Each of these reads the value through getStartTab, which unboxes it, so "startTab" must hold an
 * Integer first.
 */
package conversation;

import java.util.HashMap;

public class ConversationsTabHostArgs {
    public final HashMap values;
    public ConversationsTabHostArgs() {
        this.values = new HashMap();
    }

    public int getStartTab() {
        return (Integer)this.values.get("startTab");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && ConversationsTabHostArgs.class == object.getClass()) {
                ConversationsTabHostArgs that = (ConversationsTabHostArgs)object;
                // If only one side has the key, the objects are unequal and neither value is read.
                if (this.values.containsKey("startTab") != that.values.containsKey("startTab")) {
                    return false;
                } else {
                    return this.getStartTab() == that.getStartTab();
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a startTab of 2, the hash is 31 * 1 + 2 = 33.
        result = 31 * result + this.getStartTab();
        return result;
    }

    @Override
    public String toString() {
        return "ConversationsTabHostArgs{" +
                "startTab=" + this.getStartTab() +
                "}";
    }
}
