// Stand-in for SdkDomain of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the session's task runners; only the members the copy calls.
package app.support.common.domain;

public class SdkDomain {
    private final TaskRunner runner = new TaskRunner();

    public TaskRunner getBackgroundRunner() {
        return runner;
    }

    public TaskRunner getParallelRunner() {
        return runner;
    }
}
