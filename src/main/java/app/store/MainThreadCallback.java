/*
 * Decorates a BaseTask so its completion callback runs on the main thread: onComplete posts a
 * MainThreadRunnable to the main Looper, which then calls the wrapped task's onComplete.
 */
package app.store;

import android.os.Handler;
import android.os.Looper;

import app.support.common.core.BaseTask;

public class MainThreadCallback extends BaseTask {

    public final BaseTask task;

    public MainThreadCallback(MainThreadCallbackFactory coreFactory, BaseTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onComplete() {
        new Handler(Looper.getMainLooper()).post(new MainThreadRunnable(this));
    }
}
