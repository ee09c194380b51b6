// Stands in for com.miui.referrer.api.GetAppsReferrerStateListener (Xiaomi's GetApps install-referrer library, not
// served by the registry): AppsFlyer 6.9.0 implements it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
