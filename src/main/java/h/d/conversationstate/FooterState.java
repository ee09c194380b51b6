/*
 * Observable footer value that starts at NONE; ReplyBoxPolicy.updateFooter writes it and notifies
 * listeners.
 */
package h.d.conversationstate;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;

public class FooterState extends ObservableState {
    public ConversationFooterState state = ConversationFooterState.NONE;
}
