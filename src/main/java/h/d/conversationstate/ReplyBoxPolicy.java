/*
 * Derives reply-box and footer state from a ConversationInfo and the settings, writes the result
 * into the given state object and notifies its listener. updateFooter notifies only when the
 * footer value actually changes, while updateReplyBox and updateReplyState notify on every call,
 * even if enabled stays the same. The isConversationResolvedActivityForeground flag links the two:
 * for RESOLUTION_REJECTED it clears the footer and keeps replying enabled.
 */
package h.d.conversationstate;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.dto.IssueState;

import support.core.config.settings.Settings2;
import support.core.conversation.gateway.ConversationGateway;
import support.core.conversation.model.ConversationInfo;

public class ReplyBoxPolicy {
    public final Settings2 settings;
    public final ConversationGateway conversationInfo;

    public ReplyBoxPolicy(Settings2 settings, ConversationGateway conversationInfo) {
        this.settings = settings;
        this.conversationInfo = conversationInfo;
    }

    public boolean canAttachFiles() {
        // fullPrivacy overrides allowUserAttachments: if both are true, attachments are still
        // refused.
        return !settings.getBoolean("fullPrivacy") && settings.getBoolean("allowUserAttachments");
    }

    public void updateReplyBox(ReplyBoxState state, ConversationInfo issue) {
        // Enabled only for a non-redacted issue in RESOLUTION_REQUESTED with the resolution
        // question turned on; every other state disables the box.
        boolean enabled = !issue.isRedacted && issue.issueState == IssueState.RESOLUTION_REQUESTED && settings.isResolutionQuestionEnabled();
        state.enabled = enabled;
        state.notifyChanged();
    }

    public void updateFooter(FooterState state, ConversationInfo issue, boolean isConversationResolvedActivityForeground) {
        ConversationFooterState newState;

        // Redaction is tested first, so a redacted issue shows REDACTED_STATE whatever its
        // issueState is.
        if (issue.isRedacted) {
            newState = ConversationFooterState.REDACTED_STATE;

        } else if (issue.issueState == IssueState.RESOLUTION_ACCEPTED) {
            if (issue.shouldShowCSATInFooter()) {
                newState = ConversationFooterState.CSAT_RATING;
            } else {
                newState = ConversationFooterState.START_NEW_CONVERSATION;
            }

        } else if (issue.issueState == IssueState.REJECTED) {
            newState = ConversationFooterState.REJECTED_MESSAGE;

        } else if (issue.issueState == IssueState.ARCHIVED) {
            newState = ConversationFooterState.ARCHIVAL_MESSAGE;
        } else if (issue.issueState == IssueState.RESOLUTION_REQUESTED && settings.isResolutionQuestionEnabled()) {
            newState = ConversationFooterState.CONVERSATION_ENDED_MESSAGE;
        } else if (issue.issueState == IssueState.RESOLUTION_REJECTED) {
            // A foreground resolved screen hides the footer; updateReplyState enables replying in
            // this same case.
            if (isConversationResolvedActivityForeground) {
                newState = ConversationFooterState.NONE;
            } else if (issue.shouldShowCSATInFooter()) {
                newState = ConversationFooterState.CSAT_RATING;
            } else {
                newState = ConversationFooterState.START_NEW_CONVERSATION;
            }
        } else if (issue.issueState == IssueState.AUTHOR_MISMATCH) {
            newState = ConversationFooterState.AUTHOR_MISMATCH;
        } else {
            newState = ConversationFooterState.NONE;
        }

        // Skipping unchanged values keeps listeners from being told about no-op updates.
        if (state.state != newState) {
            state.state = newState;
            state.notifyChanged();
        }
    }

    public void updateReplyState(ReplyBoxState state, ConversationInfo issue, boolean isConversationResolvedActivityForeground) {
        // For example, a non-redacted RESOLUTION_REJECTED issue that is not active becomes enabled
        // only when the foreground flag is true; redaction always disables.
        state.enabled = !issue.isRedacted && (issue.isActive()
                || (issue.issueState == IssueState.RESOLUTION_REJECTED &&
                isConversationResolvedActivityForeground));
        state.notifyChanged();
    }
}
