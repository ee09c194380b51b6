/*
 * Turns an event name and an optional parameter map into a Firebase Analytics Bundle and logs it
 * through a shared static FirebaseAnalytics handle. AnalyticsManager.init2 assigns that handle, so
 * any event logged before init2 runs is dropped without an error.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    /**
     * Stays null until AnalyticsManager.init2 sets it, and while it is null logEvent does nothing.
     */
    public static FirebaseAnalytics analytics;

    public static final void logEvent(String eventName, Map<String, ?> map) {
        Bundle bundle;
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        FirebaseAnalytics analytics2 = analytics;
        if (analytics2 != null) {
            if (map != null) {
                Bundle bundle2 = new Bundle();
                // String, Integer, Long and Float values keep their Firebase types. Any other
                // value is stored as its text, so a Double 1.5 becomes "1.5" and true becomes
                // "true".
                for (Map.Entry<String, ?> value2 : map.entrySet()) {
                    Object value3 = value2.getValue();
                    if (value3 instanceof String) {
                        bundle2.putString(value2.getKey(), (String) value3);
                    } else if (value3 instanceof Integer) {
                        bundle2.putInt(value2.getKey(), ((Number) value3).intValue());
                    } else if (value3 instanceof Long) {
                        bundle2.putLong(value2.getKey(), ((Number) value3).longValue());
                    } else if (value3 instanceof Float) {
                        bundle2.putFloat(value2.getKey(), ((Number) value3).floatValue());
                    } else {
                        bundle2.putString(value2.getKey(), value3.toString());
                    }
                }
                bundle = bundle2;
            } else {
                // A null map logs the event with no parameters at all, not with an empty Bundle.
                bundle = null;
            }
            analytics2.logEvent(eventName, bundle);
        }
    }
}
