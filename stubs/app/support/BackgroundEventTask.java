// Stand-in for BackgroundEventTask of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the task run when the app goes to the background; only the members the copy calls.
package app.support;

import app.support.common.domain.BaseTask;

public class BackgroundEventTask extends BaseTask {
    public BackgroundEventTask(SdkSession session) {
    }

    @Override
    public void execute() {
    }
}
