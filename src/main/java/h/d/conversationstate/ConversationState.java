/*
 * Observable conversation state: a loaded flag that starts true, plus an attachments draft.
 */
package h.d.conversationstate;

import app.support.conversation.dto.Draft;

public class ConversationState extends ObservableState {
    public boolean loaded = true;
    public Draft attachments;
}
