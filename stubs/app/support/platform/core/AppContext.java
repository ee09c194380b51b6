// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the platform the copy's presenters run their tasks on; only the members called.
package app.support.platform.core;

import app.support.domain.lifecycle.LifecycleRegistry;

public interface AppContext {
    void runOnUiThread(BaseTask task);

    LifecycleRegistry getLifecycleRegistry();

    SearchExecutor getSearchExecutor();
}
