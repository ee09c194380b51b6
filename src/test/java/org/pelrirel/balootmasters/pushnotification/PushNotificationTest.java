/*
 * Delivers pushes to the app's Firebase messaging service, built with Robolectric, and inspects
 * what the notification manager posted. The push payload is built the way RemoteMessage reads it,
 * with "gcm.n." keys for the notification part. A plain notification push is posted with its body,
 * and its tap intent targets SplashActivity. A push whose origin is "helpshift" is handed to
 * Helpshift, shown by its log line, and posts nothing. Nothing is posted while BLTApplication is
 * marked initialized.
 */
package org.pelrirel.balootmasters.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.helpshift.util.HelpshiftContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.app.BLTApplication;
import org.pelrirel.balootmasters.AppHost;
import org.pelrirel.balootmasters.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * A push that carries a notification is shown, and tapping it opens the app at the splash, unless the game screens
 * are up; a push from the support service goes to support instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aPushNotificationIsShownAndOpensTheSplash() {
        Bundle push = new Bundle();
        // The "gcm.n.e" flag with the title and body form the notification part that RemoteMessage
        // exposes to the service.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Friend request");
        push.putString("gcm.n.body", "Someone wants to be your friend");

        Robolectric.buildService(BLTFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow of the notification manager lists every notification posted during this test.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Someone wants to be your friend", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent, and its saved intent shows which activity a tap
        // would open.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aSupportPushGoesToSupportAndShowsNothing() {
        // Waits until Helpshift reports its install as verified, since a push arriving before that
        // would not reach it.
        AppHost.await(HelpshiftContext::verifyInstall);
        Bundle push = new Bundle();
        // The "origin" key set to "helpshift" is what sends this push to support rather than to
        // the app's own notification.
        push.putString("origin", "helpshift");
        push.putString("issue_type", "issue");
        push.putString("issue_id", "7");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", "New reply");

        Robolectric.buildService(BLTFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(push));
        // The Helpshift log line is the only sign in this test that the push reached support.
        assertTrue(AppHost.await(() -> ShadowLog.getLogsForTag("Helpshift_CoreInternal").stream()
                .anyMatch(log -> log.msg.equals("Handling push on main thread"))));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aPushPostsNothingWhileTheGameScreensAreUp() {
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", "Someone wants to be your friend");
        // The flag is reset in finally, so later tests do not see the game screens as up even when
        // delivery throws.
        BLTApplication.setInitialized(true);
        try {
            Robolectric.buildService(BLTFirebaseMessagingService.class).create().get()
                    .onMessageReceived(new RemoteMessage(push));
        } finally {
            BLTApplication.setInitialized(false);
        }

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With the game screens marked as up, no notification is posted for the push.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
