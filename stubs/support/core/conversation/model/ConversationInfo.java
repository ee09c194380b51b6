package support.core.conversation.model;

import com.helpshift.conversation.dto.IssueState;

/**
 * Stands in for the support SDK's conversation model (the part the in-app copy does not hold); only
 * the members the copy reads.
 */
public abstract class ConversationInfo {
    public IssueState issueState;
    public boolean isRedacted;
    public String serverId;
    public String preIssueId;

    public abstract boolean isActive();

    public abstract boolean isAttachmentRestricted();

    public abstract boolean shouldShowCSATInFooter();
}
