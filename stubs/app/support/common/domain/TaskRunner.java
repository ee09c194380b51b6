// Stand-in for TaskRunner of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a runner the session hands its tasks to (here: the task runs when executed); only the members the copy calls.
package app.support.common.domain;

public class TaskRunner {
    public Execution submit(final BaseTask task) {
        return new Execution() {
            @Override
            public void execute() {
                task.execute();
            }
        };
    }

    public interface Execution {
        void execute();
    }
}
