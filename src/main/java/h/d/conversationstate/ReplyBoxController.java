/*
 * Narrows ReplyBoxPolicy for one conversation. Attachments also need the stored conversation to
 * allow them. Replying is switched off outright until the conversation passed in has a serverId or
 * a preIssueId; otherwise the base rules decide.
 */
package h.d.conversationstate;

import app.support.StringUtils;
import support.core.config.settings.Settings2;
import support.core.conversation.gateway.ConversationGateway;
import support.core.conversation.model.ConversationInfo;

public class ReplyBoxController extends ReplyBoxPolicy {
    public ConversationInfo issue;

    public ReplyBoxController(Settings2 settings, ConversationInfo issue, ConversationGateway conversationInfo) {
        super(settings, conversationInfo);
        this.issue = issue;
    }

    @Override
    public boolean canAttachFiles() {
        // Uses the issue held by this controller, not a per-call one; the conversation's own
        // restriction is checked before the settings.
        return !issue.isAttachmentRestricted() && super.canAttachFiles();
    }

    @Override
    public void updateReplyState(ReplyBoxState state, ConversationInfo issue, boolean isConversationResolvedActivityForeground) {
        // The issue parameter shadows the field here, so the check uses the conversation passed
        // in. This branch notifies listeners just as the base method does.
        if (StringUtils.isEmpty(issue.serverId) && StringUtils.isEmpty(issue.preIssueId)) {
            state.enabled = false;
            state.notifyChanged();
        } else {
            super.updateReplyState(state, issue, isConversationResolvedActivityForeground);
        }
    }
}
