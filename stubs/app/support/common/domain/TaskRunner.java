// Stand-in for TaskRunner of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a runner the session hands its tasks to (here: the task runs when executed; a task that fails with the
// SDK's RootAPIException is logged, as the SDK's runners do); only the members the copy calls.
package app.support.common.domain;

import android.util.Log;

import com.helpshift.common.exception.RootAPIException;

public class TaskRunner {
    public Execution submit(final BaseTask task) {
        return new Execution() {
            @Override
            public void execute() {
                try {
                    task.execute();
                } catch (RootAPIException e) {
                    Log.w("Helpshift_TaskRunner", "Task failed: " + task.getClass().getSimpleName(), e);
                }
            }
        };
    }

    public interface Execution {
        void execute();
    }
}
