/*
 * Sends the analytics sender's queued events for the active user. The queued events are read and
 * the queue is cleared while the sender's monitor is held, and the send runs after the lock is
 * released. A null sender makes the task do nothing.
 */
package app.support;

import app.support.account.domain.User;
import app.support.common.domain.BaseTask;
import h.d.n0.analytics.AnalyticsEventSender;
import h.d.n0.event.AnalyticsEvent;

import java.util.List;

public class GlowLayoutListener extends BaseTask {

    public final SdkSession sdk;

    public GlowLayoutListener(SdkSession sdk) {
        this.sdk = sdk;
    }

    @Override
    public void execute() {
        AnalyticsEventSender sender = sdk.analytics;
        if (sender != null) {
            User user = sdk.userManager.getActiveUser();
            // Events are fetched and cleared together under the sender's lock, and the send
            // runs outside it.
            List<AnalyticsEvent> events;
            synchronized (sender) {
                events = sender.getPendingEvents();
                // pendingEvents may be null, and this check keeps clear() from throwing in that
                // case.
                if (sender.pendingEvents != null) {
                    sender.pendingEvents.clear();
                }
            }
            sender.sendEvents(events, user);
        }
    }

}
