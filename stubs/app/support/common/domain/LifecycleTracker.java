// Stand-in for LifecycleTracker of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the session's foreground/background tracker; only the members the copy calls.
package app.support.common.domain;

public class LifecycleTracker {
    public void pause() {
    }

    public void resume(boolean force) {
    }
}
