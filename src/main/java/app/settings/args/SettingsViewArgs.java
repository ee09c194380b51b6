/*
 * Carries one navigation argument, scrollToBottom, in an untyped map. fromBundle fills it from a
 * Bundle, and equals, hashCode and toString work by value. An instance made with the public
 * constructor holds no key, and the getter unboxes the entry, so the key must be present before
 * the getter, hashCode or toString is used.
 */
package app.settings.args;

import android.os.Bundle;

import java.util.HashMap;

public class SettingsViewArgs {
    public final HashMap arguments;

    public SettingsViewArgs() {
        this.arguments = new HashMap();
    }

    /** Reads the navigation arguments; a missing scrollToBottom reads as false. */
    @SuppressWarnings("unchecked")
    public static SettingsViewArgs fromBundle(Bundle bundle) {
        SettingsViewArgs result = new SettingsViewArgs();
        result.arguments.put("scrollToBottom", bundle.getBoolean("scrollToBottom"));
        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getScrollToBottom() {
        return (boolean)this.arguments.get("scrollToBottom");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SettingsViewArgs.class == other.getClass()) {
            SettingsViewArgs that = (SettingsViewArgs)other;
            // Key presence is checked before the flags are compared.
            if (this.arguments.containsKey("scrollToBottom") != that.arguments.containsKey("scrollToBottom")) {
                return false;
            } else {
                return this.getScrollToBottom() == that.getScrollToBottom();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        byte hash = 1;
        // True hashes to 31 * 1 + 1 = 32 and false hashes to 31.
        int hash1 = 31 * hash + (this.getScrollToBottom() ? 1 : 0);
        return hash1;
    }

    @Override
    public String toString() {
        return "SettingsViewArgs{scrollToBottom=" + this.getScrollToBottom() + "}";
    }
}
