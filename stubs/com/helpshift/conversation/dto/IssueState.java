// Stand-in for com.helpshift.conversation.dto.IssueState (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.conversation.dto;

public enum IssueState {
    REJECTED, RESOLUTION_REQUESTED, RESOLUTION_ACCEPTED, RESOLUTION_REJECTED, ARCHIVED, AUTHOR_MISMATCH
}
