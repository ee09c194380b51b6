// Stand-in for com.helpshift.redaction.RedactionState (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.redaction;

public enum RedactionState {
    PENDING, IN_PROGRESS, COMPLETED
}
