/*
 * A bound service that plays looping background music through a SoundEffectPlayer and follows two
 * preference keys. onCreate reads the mute state, builds the binder and player, and registers the
 * service as a listener on the default shared preferences; onDestroy unregisters it, stops the
 * player and releases it. startMusic opens the music track as a raw resource descriptor and
 * prepares it asynchronously, while stopMusic stops the player and clears both started flags. A
 * "device_mute" change calls startMusic or stopMusic, and a "music_settings_volume" change applies
 * a new volume.
 */
package org.pelrirel.balootmasters.sound

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.os.IBinder
import android.os.PowerManager
import android.preference.PreferenceManager
import app.sound.player.SoundEffectPlayer
import app.sound.player.SoundServiceBinder
import app.session2.PreferencesStore
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.app.BLTApplication

class SoundService :
    Service(),
    SharedPreferences.OnSharedPreferenceChangeListener {


    lateinit var binder: SoundServiceBinder
    lateinit var soundPlayer: SoundEffectPlayer
    var soundEnabled = false
    /**
     * Set by startMusic whenever soundEnabled is true, whether or not the track was loaded; only
     * stopMusic clears it.
     */
    var isPlaying = false
    var musicResId: Int = R.raw.bgr_music_3


    fun startMusic() {
        if (soundEnabled) {

            if (!isPlaying) {
                val context = BLTApplication.instance
                // With no application instance the screen counts as interactive, so music can
                // still start.
                val isScreenInteractive = if (context != null) {
                    val powerManager =
                        context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    powerManager.isInteractive
                } else {
                    true
                }
                if (isScreenInteractive) {
                    val effectPlayer = soundPlayer
                    val resId = musicResId
                    // Loads the music track into the player and prepares it asynchronously, looping
                    if (!effectPlayer.isStarted) {
                        var descriptor: AssetFileDescriptor? = null
                        try {
                            descriptor = resources.openRawResourceFd(resId)
                            if (descriptor != null) {
                                effectPlayer.isStarted = true
                                // The player is reset before setDataSource so it can take a new
                                // source even after an earlier run.
                                effectPlayer.player.reset()
                                effectPlayer.player.setDataSource(
                                    descriptor.fileDescriptor,
                                    descriptor.startOffset,
                                    descriptor.declaredLength
                                )
                                effectPlayer.player.setOnPreparedListener {
                                    SoundEffectPlayer.onPrepared(effectPlayer, it)
                                }
                                effectPlayer.player.isLooping = true
                                // Playback is left to the prepared listener, which hands the
                                // player to SoundEffectPlayer.onPrepared.
                                effectPlayer.player.prepareAsync()
                            }
                        } catch (e: Exception) {
                            effectPlayer.isStarted = false
                            e.printStackTrace()
                        } finally {
                            try {
                                // The descriptor is closed whether loading worked or failed; a
                                // failed close is only logged.
                                descriptor?.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }


            isPlaying = true
        }

    }

    fun stopMusic() {
        // When nothing is playing and the screen is on there is nothing to stop; with the screen
        // off the player is stopped anyway.
        if (!isPlaying) {
            val context = BLTApplication.instance
            val isScreenInteractive = if (context != null) {
                val powerManager =
                    context.getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.isInteractive
            } else {
                true
            }
            if (isScreenInteractive) {
                return
            }
        }
        val effectPlayer = soundPlayer
        try {
            effectPlayer.player.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing isStarted lets the next startMusic load and prepare the track from scratch.
        effectPlayer.isStarted = false
        isPlaying = false
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }


    override fun onCreate() {
        super.onCreate()

        // Read once here; afterwards only a "device_mute" change updates it.
        soundEnabled = PreferencesStore.INSTANCE.isNotMuted
        binder = SoundServiceBinder(this)
        soundPlayer = SoundEffectPlayer()



        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        prefs?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        PreferenceManager.getDefaultSharedPreferences(this)
            ?.unregisterOnSharedPreferenceChangeListener(this)

        val player = soundPlayer.player
        try {
            // A failing stop is logged so that release below still runs.
            player.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player.release()
    }


    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences?,
        key: String?
    ) {

        if (key == "music_settings_volume") {
            // A stored musicVolume of 40 gives 0.4, which is used for both channels and stored in
            // SoundEffectPlayer.volume.
            val volume = (PreferencesStore.INSTANCE.musicVolume.toFloat() / 100)
            val effectPlayer = soundPlayer
            try {
                SoundEffectPlayer.volume = volume
                effectPlayer.player.setVolume(volume, volume)
            } catch (e: Exception){
                e.printStackTrace()
            }
        } else if (key == "device_mute") {
            soundEnabled = PreferencesStore.INSTANCE.isNotMuted
            // Unmuting restarts the music and muting stops it, both through the same guarded
            // methods.
            if (soundEnabled) {
                startMusic()
            } else {
                stopMusic()
            }
        }
    }
}
