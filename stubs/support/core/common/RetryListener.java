// Stand-in for RetryListener of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a receiver of retries of failed events; only the members the copy calls.
package support.core.common;

import com.helpshift.common.AutoRetryFailedEventDM;

public interface RetryListener {
    void retryFailedEvents(AutoRetryFailedEventDM.EventType eventType);
}
