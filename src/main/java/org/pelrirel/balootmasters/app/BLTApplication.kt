package org.pelrirel.balootmasters.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import app.analytics.AnalyticsManager
import app.migration2.SupportMigration
import app.session2.LocaleManager
import app.support.InitTask
import app.support.StringUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.helpshift.util.concurrent.ApiExecutorFactory
import java.util.Locale
import org.pelrirel.balootmasters.util.ImageHelper

/**
 * The application: holds the app context for the code that has none at hand and runs what has to
 * happen once at start.
 */
class BLTApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Every SimpleDraweeView (avatars, frames, gifts) needs the image pipeline set up first: on Java heap buffers
        // and decoders, without Fresco's native code, so pictures load wherever the app runs.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true)
            .build(), null, false)
        AnalyticsManager.instance.init2(this)
        applyStartLanguage(this)
        // Pushes posted by BLTFirebaseMessagingService go to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel("CHANNEL_ID", getString(org.pelrirel.balootmasters.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Support: the bridge its calls go through, started on the support executor.
        StringUtils.bridge = SupportMigration.Holder.instance
        ApiExecutorFactory.getHandlerExecutor().runAsync(InitTask(this, "YOUR_SUPPORT_APP_ID", "YOUR_SUPPORT_API_KEY", "support.example.com", null))
        ImageHelper.preloadCards()
    }

    companion object {
        @JvmStatic
        var instance: BLTApplication? = null
            private set

        /** True while the game screens are up (MainGameActivity resumed); push messages then post no notification. */
        @JvmStatic
        var initialized: Boolean = false

        @JvmStatic
        fun getAppContext(): Context? = instance?.applicationContext

        /**
         * The language chosen in an earlier run (LocaleManager.setLanguage stores it), else the device's: Arabic on
         * an Arabic device, English on any other. Applied at start and again by the splash, so that until the player
         * chooses, the app follows a device language changed while its process lived.
         */
        @JvmStatic
        fun applyStartLanguage(context: Context) {
            (PreferenceManager.getDefaultSharedPreferences(context).getString("selected_language_key", null)
                ?: if (Locale.getDefault().language == "ar") "ar" else "en").let {
                LocaleManager.language = it
                LocaleManager.isArabic = it == "ar"
                LocaleManager.applyLocale(Locale(it), context)
            }
        }
    }
}
