// Stand-in for com.helpshift.analytics.AnalyticsEventType (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.analytics;

public enum AnalyticsEventType {
    APP_START, REVIEWED_APP
}
