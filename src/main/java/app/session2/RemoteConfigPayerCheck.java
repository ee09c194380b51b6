package app.session2;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigPayerCheck {
    /**
     * Sends prediction_payer only when the task result is true and will_pay resolves to true. A
     * null result counts as false.
     */
    public static final void onWillPayFetched(h.c.b.w.g_2 remoteConfig, h.c.a.d.n.g_2 task) {
        boolean willPay = false;
        Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            Boolean bool = (Boolean) task.i();
            boolean fetched = false;
            if (bool != null) {
                fetched = bool.booleanValue();
            }
            h.c.b.w.m.l_2 handler = remoteConfig.h;
            String activeValue = h.c.b.w.m.l_2.a(handler.a, "will_pay");
            // The active value decides when it parses as a boolean; otherwise the default value is used
            lookup:
            {
                if (activeValue != null) {
                    if (h.c.b.w.m.l_2.c.matcher(activeValue).matches()) {
                        willPay = true;
                        break lookup;
                    }
                    if (h.c.b.w.m.l_2.d.matcher(activeValue).matches()) {
                        break lookup;
                    }
                }
                // Reached when the active value is missing or matches neither pattern c nor d. A
                // match on d above keeps false without looking here.
                String defaultValue = h.c.b.w.m.l_2.a(handler.b, "will_pay");
                if (defaultValue != null) {
                    if (h.c.b.w.m.l_2.c.matcher(defaultValue).matches()) {
                        willPay = true;
                    } else if (!h.c.b.w.m.l_2.d.matcher(defaultValue).matches()) {
                        // A default matching neither pattern, or no default at all, logs a warning
                        // and leaves willPay false.
                        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "will_pay"));
                    }
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "will_pay"));
                }
            }
            if (fetched && willPay) {
                Log.d("RemoteConfig", "will_pay is true -> sending prediction_payer event");
                Intrinsics.checkNotNullParameter("prediction_payer", "eventName");
                Intrinsics.checkNotNullParameter("prediction_payer", "eventName");
                AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "prediction_payer", null, "prediction_payer", null);
            }
        }
    }
}
