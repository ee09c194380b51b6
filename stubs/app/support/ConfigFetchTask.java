// Stand-in for ConfigFetchTask of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the config fetch task; only the members the copy calls.
package app.support;

import app.support.common.domain.BaseTask;

public class ConfigFetchTask extends BaseTask {
    public ConfigFetchTask(SdkSession session) {
    }

    @Override
    public void execute() {
    }
}
