/* Stand-in for the support SDK's search executor: only the members the app's copy calls. */
package app.support.platform.core;

/**
 * Each search task gets a thread of its own, which the caller starts.
 */
public class SearchExecutor {
    public Thread enqueue(Runnable task) {
        return new Thread(task);
    }
}
