// Stand-in for ForegroundSetupTask of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the setup task run on foreground; only the members the copy calls.
package app.support;

import app.support.common.domain.BaseTask;

public class ForegroundSetupTask extends BaseTask {
    public ForegroundSetupTask(SdkSession session) {
    }

    @Override
    public void execute() {
    }
}
