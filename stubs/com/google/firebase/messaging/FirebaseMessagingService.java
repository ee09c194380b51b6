// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging is served only in
// versions lacking what the code calls). No push channel exists here: a message reaches onMessageReceived only
// when a test or run calls it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
