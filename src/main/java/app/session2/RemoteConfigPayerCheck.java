/*
 * Completion handler for a Remote Config task whose result is a Boolean. It sends the
 * prediction_payer event only when the task succeeded, its result is true and the "will_pay" flag
 * is true. A failed task, a null or false result, or a false flag sends nothing.
 */
package app.session2;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigPayerCheck {
    public static final void onWillPayFetched(FirebaseRemoteConfig remoteConfig, Task task) {
        boolean willPay = false;
        Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Boolean bool = (Boolean) task.getResult();
            boolean fetched = false;
            // A null task result counts as false, so no event is sent.
            if (bool != null) {
                fetched = bool.booleanValue();
            }
            willPay = remoteConfig.getBoolean("will_pay");
            if (fetched && willPay) {
                Log.d("RemoteConfig", "will_pay is true -> sending prediction_payer event");
                Intrinsics.checkNotNullParameter("prediction_payer", "eventName");
                Intrinsics.checkNotNullParameter("prediction_payer", "eventName");
                AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "prediction_payer", null, "prediction_payer", null);
            }
        }
    }
}
