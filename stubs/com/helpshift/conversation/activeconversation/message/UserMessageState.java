// Stand-in for com.helpshift.conversation.activeconversation.message.UserMessageState (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.conversation.activeconversation.message;

public enum UserMessageState {
    SENT
}
