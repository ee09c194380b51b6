/* Stand-in for the support SDK's lifecycle listener: only the members the app's copy calls. */
package app.support.lifecycle.listener;

/**
 * What registers with the platform's lifecycle notifier; the copy's listeners override nothing.
 */
public interface LifecycleListener {
}
