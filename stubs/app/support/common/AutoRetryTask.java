/* Stand-in for the support SDK's auto-retry task: only the members the app's copy calls. */
package app.support.common;

import com.helpshift.common.AutoRetryFailedEventDM;

import app.support.common.domain.BaseTask;
import support.core.common.RetryListener;

/** Hands each event type waiting for a retry to the listener registered for it. */
public class AutoRetryTask extends BaseTask {
    public final AutoRetryFailedEventDM failedEventDM;

    public AutoRetryTask(AutoRetryFailedEventDM failedEventDM) {
        this.failedEventDM = failedEventDM;
    }

    @Override
    public void execute() {
        for (AutoRetryFailedEventDM.EventType type : failedEventDM.g) {
            Object listener = failedEventDM.f.get(type);
            if (listener instanceof RetryListener) {
                // A retry that fails again records the type anew.
                failedEventDM.g.remove(type);
                ((RetryListener) listener).retryFailedEvents(type);
            }
        }
    }
}
