// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): told when the support screens' host changes lifecycle.
package app.support.domain.lifecycle;

public interface LifecycleListener {
    void onLifecycleEvent();
}
