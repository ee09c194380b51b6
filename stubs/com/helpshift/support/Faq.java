// Stand-in for com.helpshift.support.Faq (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support;

public class Faq {
    public final Object data;
    public final String sectionTitle;
    /** Publish id, language and question id; the stand-in cannot read them from data, so they stay null. */
    public String g;
    public String h;
    public String n;

    public Faq(Object data, String sectionTitle) {
        this.data = data;
        this.sectionTitle = sectionTitle;
    }
}
