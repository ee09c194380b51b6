// Stand-in for com.google.firebase.messaging.NotificationParams (absent from the served firebase-messaging): the
// notification fields of a push bundle, keyed "gcm.n.<name>" (older senders: "gcm.notification.<name>").
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** True when the bundle is flagged as carrying a notification ("gcm.n.e" = "1"). */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }
}
