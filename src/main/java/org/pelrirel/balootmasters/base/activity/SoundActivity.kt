/*
 * Keeps music playback tied to this activity's lifecycle through a bound service whose binder is
 * used as a SoundControl. onResume binds the service, or restarts playback if it is already
 * connected, and the connection callback stores the control and starts playing. startPlayback
 * first syncs the mute state from the music stream volume, then plays only while the device is
 * interactive. onPause, onStop and onTrimMemory stop playback when the screen is off, the app is
 * no longer visible or its UI is hidden, and the binding is released when the activity finishes or
 * is destroyed.
 */
package org.pelrirel.balootmasters.base.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.preference.PreferenceManager
import android.view.KeyEvent

import app.sound.player.SoundControl

import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.base.model.ActivityViewModel
import org.pelrirel.balootmasters.sound.SoundManager
import org.pelrirel.balootmasters.sound.SoundService

abstract class SoundActivity<V : ActivityViewModel> : BaseActivity<V>() {

  /**
   * Null until the service connects and again after a disconnect or unbind, so every use goes
   * through a safe call.
   */
  var soundService: SoundControl? = null
  /**
   * Set when the bind is requested, not when the connection arrives; onDestroy checks it before
   * unbinding.
   */
  private var serviceBound = false
  val serviceConnection: ServiceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
      // Playback starts here on the first connection, because onResume only binds and does not
      // play when no control is held yet.
      soundService = service as SoundControl
      startPlayback()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      soundService = null
    }
  }

  fun startPlayback() {
    syncDeviceMute()

    if (soundService != null) {
      val app = BLTApplication.instance
      val pm = app?.let { it.getSystemService(Context.POWER_SERVICE) as PowerManager }
      // If the application instance is missing, the device counts as interactive and playback goes
      // ahead.
      val isInteractive = pm?.isInteractive ?: true

      if (isInteractive) {
        soundService?.play()
      }
    }
  }

  fun stopPlayback() {
    soundService?.stop()
  }

  // A music volume of 1 or less counts as muted; the state is stored and passed to the sound manager
  fun syncDeviceMute() {
    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
    val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    // For example, a volume of 1 gives muted and a volume of 2 gives not muted.
    val isMuted = volume <= 1

    val sharedPrefs = BLTApplication.getAppContext()?.let {
      PreferenceManager.getDefaultSharedPreferences(it)
    }
    val savedMute = sharedPrefs?.getBoolean("device_mute", false) ?: false

    // The preference is written only when it differs from the stored value, so an unchanged volume
    // writes nothing.
    if (savedMute != isMuted) {
      BLTApplication.getAppContext()?.let {
        PreferenceManager.getDefaultSharedPreferences(it)
          ?.edit()
          ?.apply {
            putBoolean("device_mute", isMuted)
            apply()
          }
      }
    }

    // The sound manager is updated on every call, even when the stored preference was already
    // correct.
    SoundManager.muted = isMuted
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This makes the hardware volume keys change the music stream, which is the stream the mute
    // check reads.
    volumeControlStream = AudioManager.STREAM_MUSIC
  }

  override fun onDestroy() {
    if (serviceBound) {
      // Unbinding happens only while a binding is held, and the reference is cleared so onStop
      // does not unbind again.
      unbindService(serviceConnection)
      serviceBound = false
      soundService = null

    }
    super.onDestroy()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (
      keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
      keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
      keyCode == KeyEvent.KEYCODE_VOLUME_MUTE
    ) {
      // A volume key can move the music volume across the mute threshold of 1, so the state is
      // synced again once the key has been handled.
      window.decorView.post { syncDeviceMute() }
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onPause() {
    val app = BLTApplication.instance
    val pm = app?.let { it.getSystemService(Context.POWER_SERVICE) as PowerManager }
    val isScreenOn = pm?.isInteractive ?: true

    // Only a screen-off pause stops the music; leaving the activity in other ways is handled in
    // onStop.
    if (!isScreenOn) {
      stopPlayback()
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    // A finishing activity neither binds nor restarts playback.
    if (!isFinishing) {
      if (soundService == null) {
        val playIntent = Intent(this, SoundService::class.java)
        bindService(playIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        serviceBound = true
      } else {
        // The service is already connected, so playback is restarted directly instead of binding
        // again.
        startPlayback()
      }
    }
  }

  override fun onStop() {
    soundService?.let {
      // The binding is released here only when the activity is finishing and the control is still
      // held.
      if (isFinishing) {
        unbindService(serviceConnection)
        serviceBound = false
        soundService = null
      }
    }
    // Stop the sound when the app is no longer in the foreground or the screen is off
    val processRunning = ActivityManager.RunningAppProcessInfo()
    // This fills in the importance of the app's own process; foreground or visible importance
    // means another of its screens can still be showing, so the music keeps playing.
    ActivityManager.getMyMemoryState(processRunning)
    val isVisible =
      processRunning.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || processRunning.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE

    val app = BLTApplication.instance
    val pm = app?.let { it.getSystemService(Context.POWER_SERVICE) as PowerManager }
    val isScreenOn = pm?.isInteractive ?: true

    if (!isVisible || !isScreenOn) {
      stopPlayback()
    }
    super.onStop()
  }

  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    // TRIM_MEMORY_UI_HIDDEN and every higher level stop playback.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
      stopPlayback()
  }
}
