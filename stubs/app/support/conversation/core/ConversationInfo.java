package app.support.conversation.core;

import com.helpshift.conversation.dto.IssueState;

/**
 * Stands in for the support SDK's conversation model (the part the in-app copy does not hold); only
 * the members the copy calls.
 */
public abstract class ConversationInfo {
    public IssueState issueState;

    public abstract boolean isActive();

    public abstract boolean isResolved();

    public abstract void update();

    public abstract void sendResolutionEvent(boolean accepted);
}
