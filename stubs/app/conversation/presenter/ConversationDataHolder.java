// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the host of the conversation screen, holding its view.
package app.conversation.presenter;

import app.support.platform.core.AppContext;

public class ConversationDataHolder implements ConversationHost {
    public Object conversationView;
    public AppContext dispatcher;
    public OptionSearchPresenter optionSearchPresenter;
}
