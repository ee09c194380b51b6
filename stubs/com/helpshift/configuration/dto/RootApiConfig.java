// Stand-in for com.helpshift.configuration.dto.RootApiConfig (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.configuration.dto;

public class RootApiConfig {
    public enum EnableContactUs {
        ALWAYS, NEVER, AFTER_VIEWING_FAQS, AFTER_MARKING_ANSWER_UNHELPFUL;

        public final int value = ordinal();

        /** The option stored as the given number, or null for an unknown one. */
        public static EnableContactUs f(int value) {
            return value >= 0 && value < values().length ? values()[value] : null;
        }
    }
}
