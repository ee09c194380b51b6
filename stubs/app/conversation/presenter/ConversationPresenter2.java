package app.conversation.presenter;

import app.support.conversation.model.ConversationHost;
import app.support.conversation.model.ConversationView;
import app.support.core.task.AppContext;

/**
 * Stands in for the support SDK's conversation presenter (the part the in-app copy does not hold);
 * only the members the copy's tasks read.
 */
public abstract class ConversationPresenter2 implements IssueStateListener {
    public ConversationView conversationView;
    public ConversationHost host;
    public AppContext dispatcher;
    public Settings settings;

    /** Tries the failed network request again. */
    public abstract void retry();

    public interface Settings {
        String getString(String key);

        void setAppReviewed(boolean reviewed);
    }
}
