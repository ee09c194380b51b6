// Stands in for com.miui.referrer.api.GetAppsReferrerDetails (Xiaomi's GetApps install-referrer library, not served by
// the registry): the referrer a GetApps store would give; the stand-in client never hands one out.
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract String getInstallVersion();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();
}
