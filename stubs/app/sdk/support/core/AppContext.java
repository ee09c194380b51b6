// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the platform that runs the SDK's tasks; only the members called.
package app.sdk.support.core;

import com.helpshift.common.AutoRetryFailedEventDM;

import app.sdk.conversation.ConversationObserver;

public interface AppContext {
    Runner getWorkerRunner();

    Runner getCallbackRunner();

    AutoRetryFailedEventDM getAutoRetryFailedEventDM();

    SetupHandler getSetupHandler();

    ConversationModule getConversationModule();

    /** Told when a user's setup has completed. */
    interface SetupHandler {
        void onSetupCompleted();
    }

    interface ConversationModule {
        Controller getController();
    }

    class Controller {
        public ConversationObserver conversationObserver;
    }

    /** Wraps a task into one that runs on the runner's thread. */
    interface Runner {
        Started wrap(BaseTask task);
    }

    interface Started {
        void start();
    }
}
