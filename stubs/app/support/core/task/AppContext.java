package app.support.core.task;

/**
 * Stands in for the support SDK's platform dispatcher (the part the in-app copy does not hold);
 * only the member the copy calls.
 */
public interface AppContext {
    void runOnUiThread(BaseTask task);
}
