// Stand-in for com.helpshift.conversation.activeconversation.message.HistoryLoadingState (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.conversation.activeconversation.message;

public enum HistoryLoadingState {
    NONE
}
