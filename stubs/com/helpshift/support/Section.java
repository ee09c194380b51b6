// Stand-in for com.helpshift.support.Section (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support;

public class Section {
    /** Publish id. */
    public String f;
    /** Title. */
    public String h;
}
