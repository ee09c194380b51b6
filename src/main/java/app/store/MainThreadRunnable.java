/*
 * Runs on whatever thread executes it, the main thread when posted by MainThreadCallback, and
 * forwards completion to the wrapped task.
 */
package app.store;

public class MainThreadRunnable implements Runnable {

    public final MainThreadCallback callback;

    public MainThreadRunnable(MainThreadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.task.onComplete();
    }
}
