/*
 * Sends one app-start analytics event for the session's active user, unless the sender's sdkInfo
 * flag "disableAppLaunchEvent" is true. The event gets a fresh random UUID and a seconds timestamp
 * formatted by the sender's shared SECONDS_FORMAT. It goes out as a one-element list through the
 * same sendEvents call used for batched events.
 */
package app.support;

import com.helpshift.analytics.AnalyticsEventType;

import app.support.account.domain.User;
import app.support.common.domain.BaseTask;
import h.d.n0.analytics.AnalyticsEventSender;
import h.d.n0.event.AnalyticsEvent;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class AppLaunchEventTask extends BaseTask {

    public final SdkSession sdk;

    public AppLaunchEventTask(SdkSession sdk) {
        this.sdk = sdk;
    }

    @Override
    public void execute() {
        AnalyticsEventSender sender = sdk.analytics;
        // The active user is looked up before the flag check, so this lookup still runs when the
        // event is skipped.
        User user = sdk.userManager.getActiveUser();
        if (sender.sdkInfo.getBoolean("disableAppLaunchEvent")) {
            return;
        }
        String id = UUID.randomUUID().toString();
        // Dividing by 1000.00 keeps the fraction, so 1234567 ms becomes 1234.567 seconds before
        // formatting.
        double time = System.currentTimeMillis() / 1000.00;
        String formattedTime = AnalyticsEventSender.SECONDS_FORMAT.format(time);
        AnalyticsEvent event = new AnalyticsEvent(id, AnalyticsEventType.APP_START, null, formattedTime);
        List<AnalyticsEvent> events = Collections.singletonList(event);
        sender.sendEvents(events, user);
    }
}
