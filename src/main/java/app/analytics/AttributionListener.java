/*
 * Receives the AppsFlyer attribution and conversion callbacks registered in
 * AnalyticsManager.init2. Each callback only checks its argument for null and then discards it, so
 * no attribution data is stored or passed on.
 */
package app.analytics;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AttributionListener implements AppsFlyerConversionListener {
    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
    }

    @Override
    public void onAttributionFailure(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
    }

    @Override
    public void onConversionDataFail(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
