// Stand-in for com.helpshift.conversation.activeconversation.message.input.OptionInput (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.conversation.activeconversation.message.input;

import java.util.List;

public class OptionInput {
    public final List<a> e;
    public final Type f;

    public OptionInput(List<a> options, Type type) {
        this.e = options;
        this.f = type;
    }

    /** One option; a is its text. */
    public static class a {
        public final String a;

        public a(String text) {
            this.a = text;
        }
    }

    public enum Type {
        PILL
    }
}
