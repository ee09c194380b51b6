package app.support.core.task;

import app.support.lifecycle.listener.LifecycleListener;
import support.core.config.settings.Settings2;

/**
 * Stands in for the support SDK's platform dispatcher (the part the in-app copy does not hold);
 * only the members the copy calls.
 */
public interface AppContext {
    void runOnUiThread(BaseTask task);

    Settings2 getSettings();

    LifecycleNotifier getLifecycleNotifier();

    SerialWorker getSerialWorker();

    interface LifecycleNotifier {
        void addListener(LifecycleListener listener);
    }

    /** Runs its tasks one after another, in submit order. */
    interface SerialWorker {
        Started submit(BaseTask task);
    }

    interface Started {
        void start();
    }
}
