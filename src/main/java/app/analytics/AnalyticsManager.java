/*
 * Sends app events to two analytics backends, AppsFlyer and Firebase, and turns game milestones
 * such as levels and registrations into named events. init2 must run first: it configures and
 * starts AppsFlyer, gives AnalyticsLogger its Firebase instance and turns on Crashlytics
 * collection. trackEvent2 is the one fan-out point, so each helper here reaches both backends with
 * the same event name and parameters.
 */
package app.analytics;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.login.mainlogin.model.LoginType;

public final class AnalyticsManager {
    /**
     * Single shared instance. The class keeps no state of its own; the only state is the static
     * Firebase handle held by AnalyticsLogger.
     */
    public static final AnalyticsManager instance = new AnalyticsManager();

    public final void init2(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(application, "application");
        // Attribution callbacks go to AttributionListener, which checks its arguments and ignores
        // their contents.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", new AttributionListener(), application);
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(10);
        AppsFlyerLib.getInstance().anonymizeUser(false);
        AppsFlyerLib.getInstance().start(application);
        AppsFlyerLib.getInstance().setDebugLog(false);
        Intrinsics.checkNotNullParameter(application, "application");
        // The handle is assigned only when it is empty, so calling init2 again keeps the first
        // FirebaseAnalytics instance.
        if (AnalyticsLogger.analytics == null) {
            AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(application);
        }
        // Enable Crashlytics data collection and persist the setting
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public final void trackEvent2(String eventName, Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // The same map goes unchanged to AppsFlyer and, through AnalyticsLogger, to Firebase.
        // Firebase logs a null map as an event without parameters.
        AppsFlyerLib.getInstance().logEvent(BLTApplication.getAppContext(), eventName, (Map) map);
        AnalyticsLogger.logEvent(eventName, map);
    }

    public final void logLevelAchieved(int i) {
        Integer valueOf = Integer.valueOf(i);
        // Every level logs Level_Achieved with the level number. Levels 2 to 10, 20 and 30 also
        // log their own milestone event. For example, 7 logs Level_Achieved {Level=7} and then
        // Level_7_Achieved, while 15 logs only the first event.
        trackEvent2("Level_Achieved", MapsKt.mapOf(new Pair<>("Level", valueOf)));
        if (i == 20) {
            trackEvent2("Level_20_Achieved", null);
        } else if (i != 30) {
            switch (i) {
                case 2:
                    trackEvent2("Level_2_Achieved", null);
                    return;
                case 3:
                    trackEvent2("Level_3_Achieved", null);
                    return;
                case 4:
                    trackEvent2("Level_4_Achieved", null);
                    return;
                case 5:
                    trackEvent2("Level_5_Achieved", null);
                    return;
                case 6:
                    trackEvent2("Level_6_Achieved", null);
                    return;
                case 7:
                    trackEvent2("Level_7_Achieved", null);
                    return;
                case 8:
                    trackEvent2("Level_8_Achieved", null);
                    return;
                case 9:
                    trackEvent2("Level_9_Achieved", null);
                    return;
                case 10:
                    trackEvent2("Level_10_Achieved", null);
                    return;
                default:
                    return;
            }
        } else {
            trackEvent2("Level_30_Achieved", null);
        }
    }

    public final void logRegistration(LoginType loginType) {
        if (loginType != null) {
            if (loginType == LoginType.PhoneNumber) {
                trackEvent2("Phone_Registration", null);
            } else if (loginType == LoginType.Facebook) {
                trackEvent2("Facebook_Registration", null);
            } else if (loginType == LoginType.Guest) {
                trackEvent2("Guest_Registration", null);
            } else if (loginType == LoginType.GooglePlayGames) {
                trackEvent2("Google_Play_Games_Registration", null);
            } else if (loginType == LoginType.Google) {
                trackEvent2("Google_Account_Registration", null);
            }
        }
        // Logged on every call, after any type-specific event. A null or unlisted login type
        // produces only this event.
        trackEvent2("Completed_Registration", null);
    }
}
