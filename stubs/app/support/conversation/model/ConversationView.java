package app.support.conversation.model;

import app.conversation.presenter.IssueStateListener;

/**
 * Stands in for the support SDK's active-conversation holder (the part the in-app copy does not
 * hold); only the members the copy calls.
 */
public abstract class ConversationView {
    public IssueStateListener listener;

    public abstract ConversationInfo getConversationInfo();
}
