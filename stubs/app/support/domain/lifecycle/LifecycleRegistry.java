// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where lifecycle listeners register.
package app.support.domain.lifecycle;

public interface LifecycleRegistry {
    void register(LifecycleListener listener);
}
