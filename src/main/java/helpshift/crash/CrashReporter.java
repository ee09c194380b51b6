/*
 * Reports uncaught exceptions whose stack trace mentions the SDK's package, then always passes the
 * crash on to the previously installed handler. The report carries key/value LogExtra fields built
 * by generateReportFields: package name, network type, a formatted funnel of pending analytics
 * events, the active conversation id and the crashing thread. Session data comes from static state
 * in StringUtils and ComponentRegistry, so the extras depend on whether an analytics session
 * exists at crash time.
 */
package helpshift.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.support.SdkSession;
import app.support.StringUtils;
import app.support.migration.analytics.AnalyticsSession;
import app.support.conversation.model.ConversationInfo;
import app.store.FunnelFormatter;
import app.store.SupportComponents;
import app.support.logger.model.LogExtra;
import app.support.component.ComponentRegistry;
import h.d.n0.event.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Context context;
    /**
     * This is the handler to chain to; null is tolerated and simply skipped.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // A null throwable leaves the trace empty, so it is never reported but still reaches the
        // default handler.
        String stackTraceString = "";
        if (e != null) {
            stackTraceString = Log.getStackTraceString(e);
        }
        // Only crashes that pass through the Helpshift SDK are reported
        if (stackTraceString.contains("com.helpshift")) {
            StringUtils.logException("UncaughtExceptionHandler", "UNCAUGHT EXCEPTION ", e, generateReportFields(this.context, thread));
        }
        // Delegating after reporting keeps the platform's normal crash behaviour, such as ending
        // the process.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, e);
        }
    }

    private static LogExtra[] generateReportFields(Context context, Thread thread) {
        List<LogExtra> reportFields = new ArrayList<>();
        // Any exception here stops collection, and the fields gathered so far are still returned.
        try {
            reportFields.add(new LogExtra("appId", context.getPackageName()));

            String networkType;
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                // Both a missing active network and a failing connectivity lookup are recorded as
                // "Unknown".
                if (netInfo != null) {
                    networkType = netInfo.getTypeName();
                } else {
                    networkType = "Unknown";
                }
            } catch (Exception e) {
                StringUtils.logException("Helpshift_ConnectUtil", "Exception while getting system connectivity service", e);
                networkType = "Unknown";
            }
            reportFields.add(new LogExtra("nt", networkType));


            AnalyticsSession analyticsSession = StringUtils.analyticsSession;
            String formattedFunnel;
            // Without an analytics session the funnel is an empty string, and it is still added
            // because only null is skipped.
            if (analyticsSession == null) {
                formattedFunnel = "";
            } else {
                SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
                List<AnalyticsEvent> events = sdkSession.analytics.getPendingEvents();
                formattedFunnel = ((FunnelFormatter) ((SupportComponents) ComponentRegistry.components).getProvider()).formatEvents(events);
            }

            if (formattedFunnel != null) {
                reportFields.add(new LogExtra("funnel", formattedFunnel));
            }

            String activeConversationId = "";
            if (analyticsSession != null) {
                SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
                ConversationInfo conversationInfo = sdkSession.getUserData().getActiveConversation();
                // A session with no active conversation yields null, which is filtered by the
                // isNullOrEmpty check below just like the empty default.
                activeConversationId = conversationInfo != null ? conversationInfo.conversationId : null;
            }
            if (!StringUtils.isNullOrEmpty(activeConversationId)) {
                reportFields.add(new LogExtra("actconvid", activeConversationId));
            }


            reportFields.add(new LogExtra("thread", thread != null ? thread.toString() : "Unknown"));

        } catch (Exception e) {
            StringUtils.logException("HS_ErrorReport", "Error creating error report", e);
        }

        // The list becomes an array for logException, and it is empty if the very first field
        // failed.
        return reportFields.toArray(new LogExtra[0]);
    }
}
