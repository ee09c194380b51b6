package helpshift.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.support.SdkSession;
import app.support.StringUtils;
import app.helpshift.analytics.session.AnalyticsSession;
import app.helpshift.conversation.model.ConversationInfo;
import app.store.FunnelFormatter;
import app.store.SupportComponents;
import app.helpshift.logger.report.ReportField;
import app.helpshift.registry.ComponentRegistry;
import h.d.n0.event.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed in place of an existing handler; it reports SDK crashes and then always hands the
 * crash on to that handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Stays empty when e is null, so the contains check below never sees null.
        String stackTraceString = "";
        if (e != null) {
            stackTraceString = Log.getStackTraceString(e);
        }
        // Only crashes that pass through the Helpshift SDK are reported
        if (stackTraceString.contains("com.helpshift")) {
            StringUtils.reportError("UncaughtExceptionHandler", "UNCAUGHT EXCEPTION ", e, generateReportFields(this.context, thread));
        }
        // Runs whether or not the crash was reported; without it the previous handler, often the
        // platform default, would never see the crash.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, e);
        }
    }

    /**
     * Best effort: an exception stops further fields from being added, but the fields collected so
     * far are still returned and nothing is thrown.
     */
    private static ReportField[] generateReportFields(Context context, Thread thread) {
        List<ReportField> reportFields = new ArrayList<>();
        try {
            reportFields.add(StringUtils.createField("appId", context.getPackageName()));

            String networkType;
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when no network is active, which maps to
                // "Unknown".
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null) {
                    networkType = netInfo.getTypeName();
                } else {
                    networkType = "Unknown";
                }
            } catch (Exception e) {
                StringUtils.logException("Helpshift_ConnectUtil", "Exception while getting system connectivity service", e);
                networkType = "Unknown";
            }
            reportFields.add(StringUtils.createField("nt", networkType));


            AnalyticsSession analyticsSession = StringUtils.analyticsSession;
            String formattedFunnel;
            // Both the funnel and the conversation id are read from ComponentRegistry only when an
            // analytics session exists.
            if (analyticsSession == null) {
                formattedFunnel = "";
            } else {
                SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
                List<AnalyticsEvent> events = sdkSession.analytics.getEvents();
                formattedFunnel = ((FunnelFormatter) ((SupportComponents) ComponentRegistry.supportComponents).getFormatter()).format(events);
            }

            if (formattedFunnel != null) {
                reportFields.add(StringUtils.createField("funnel", formattedFunnel));
            }

            String activeConversationId = "";
            if (analyticsSession != null) {
                SdkSession sdkSession = (SdkSession) ComponentRegistry.sdkSession;
                ConversationInfo conversationInfo = sdkSession.getActiveConversation();
                // A missing conversation gives a null id, which the isNullOrEmpty check below
                // skips.
                activeConversationId = conversationInfo != null ? conversationInfo.conversationId : null;
            }
            if (!StringUtils.isNullOrEmpty(activeConversationId)) {
                reportFields.add(StringUtils.createField("actconvid", activeConversationId));
            }


            reportFields.add(StringUtils.createField("thread", thread != null ? thread.toString() : "Unknown"));

        } catch (Exception e) {
            StringUtils.logException("HS_ErrorReport", "Error creating error report", e);
        }

        // A zero-length array makes toArray allocate a new array of exactly the right size.
        return reportFields.toArray(new ReportField[0]);
    }
}
