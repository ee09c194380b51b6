package app.conversation.presenter;

import app.support.conversation.core.ConversationInfo;

import java.util.List;

/**
 * Stands in for the support SDK's conversation view model (the part the in-app copy does not hold);
 * only the members the copy's tasks read.
 */
public class ConversationViewModel {
    public Conversations conversations;
    public Screen screen;

    public interface Conversations {
        List<ConversationInfo> getAll();

        ConversationInfo getCurrent();
    }

    public interface Screen {
        void showError(String title, String message);
    }
}
