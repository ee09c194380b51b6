/*
 * Handles incoming Firebase push messages. It first rebuilds the data map from the raw bundle when
 * it is missing. Messages whose origin is helpshift go to the Helpshift SDK. Any other message
 * becomes a system notification, but only while BLTApplication.initialized is false. That
 * notification uses the message title and body, and tapping it starts SplashActivity the way a
 * launcher would.
 */
package org.pelrirel.balootmasters.pushnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import app.animation.timing.FrameTiming
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import app.support.PushMessageHandler
import com.helpshift.util.HelpshiftContext
import com.helpshift.util.concurrent.ApiExecutorFactory
import kotlin.random.Random
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.splash.SplashActivity

class BLTFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Build the data map from the raw bundle if it hasn't been built yet
        var alreadyHandled = false
        if (remoteMessage.data == null) {
            val extras = remoteMessage.bundle
            val data = ArrayMap<String, String>()
            for (key in extras.keySet()) {
                val value = extras.get(key)
                // Only String extras are copied, so values of any other type are dropped. Keys
                // starting with google. or gcm., and the from, message_type and collapse_key
                // entries, are skipped so the map holds only payload keys.
                if (value is String) {
                    if (key.startsWith("google.")) {
                        continue
                    }
                    if (key.startsWith("gcm.")) {
                        continue
                    }
                    if ("from" == key) {
                        continue
                    }
                    if ("message_type" == key) {
                        continue
                    }
                    if ("collapse_key" == key) {
                        continue
                    }
                    data[key] = value
                }
            }
            remoteMessage.data = data
        }
        if (remoteMessage.data["origin"] == "helpshift") {
            // Helpshift pushes are handed to the Helpshift SDK on its handler
            if (HelpshiftContext.verifyInstall()) {
                val executor = ApiExecutorFactory.getHandlerExecutor()
                executor.runAsync(PushMessageHandler(remoteMessage.data, this))
            }
            // The message counts as handled even when the install check fails, so a Helpshift
            // message never reaches the notification code below.
            alreadyHandled = true
        }
        // When the application is already initialized nothing is posted. Only a message arriving
        // while it is not yet initialized produces a notification.
        if (alreadyHandled || BLTApplication.initialized) {
            return
        }
        // If the bundle carries notification keys but no Notification object was attached, one is
        // rebuilt from those keys.
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = RemoteMessage.Notification(NotificationParams(remoteMessage.bundle))
        }
        val notification = remoteMessage.notification ?: return
        val title = notification.title
        val body = notification.body
        // The value, from 0 to 99999, is both the notification id and the PendingIntent request
        // code, so each notification gets its own intent. A repeated draw replaces the earlier
        // notification.
        val notificationId = Random.nextInt(100000)
        if (title.isNullOrBlank() || body.isNullOrBlank())
            return
        val builder = NotificationCompat.Builder(this, "CHANNEL_ID")
        // -1 switches on every default flag.
        builder.setDefaults(-1)
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_notification_big))
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setGroup("notification_group")
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setTicker(body)
        builder.setColor(Color.DKGRAY)
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.bigText(body)
        bigStyle.setBigContentTitle(title)
        builder.setStyle(bigStyle)
        builder.setWhen(System.currentTimeMillis())
        builder.setVibrate(FrameTiming.DURATIONS)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setSound(sound, AudioManager.STREAM_NOTIFICATION)
        val resultIntent = Intent(this, SplashActivity::class.java)
        resultIntent.action = Intent.ACTION_MAIN
        // SINGLE_TOP with CLEAR_TOP reuses a SplashActivity already on top of the task instead of
        // stacking a new one. ACTION_MAIN with CATEGORY_LAUNCHER makes the start look like a
        // launcher tap.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pending = PendingIntent.getActivity(
            this,
            notificationId,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pending)
        // The light is on for 1000 ms, then off for 3000 ms.
        builder.setLights(Color.MAGENTA, 1000, 3000)
        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val result = builder.build()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, result)
    }
}
