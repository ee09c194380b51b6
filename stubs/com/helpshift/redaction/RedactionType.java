// Stand-in for com.helpshift.redaction.RedactionType (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.redaction;

public enum RedactionType {
    USER, CONVERSATION
}
