/*
 * Base view model that loads the remote config and shows toast messages one after another.
 * configCompletion copies a successful config response into Config and UserSession and signals
 * progressVisible; on failure it sends the backup request once through NetworkManager, with itself
 * as the completion. forceUpdateConfig reuses the same completion and adds a success callback.
 * Toasts pass through a queue and a main-thread coroutine that sets toastMessage, and onCleared
 * cancels both coroutine scopes.
 */
package org.pelrirel.balootmasters.base.model

import android.os.Bundle
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.network.api.ApiResult
import app.network.api.ApiClient
import app.session2.UserSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.lang.reflect.Proxy
import java.util.LinkedList
import java.util.Queue

import org.pelrirel.balootmasters.service.ConfigResponse
import org.pelrirel.balootmasters.service.ConfigService
import org.pelrirel.balootmasters.service.comunication.NetworkManager
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.util.Config

open class ActivityViewModel : ViewModel() {
  var configLoaded: Boolean = false
  val viewModelJob =  SupervisorJob()
  /**
   * The SupervisorJob keeps one failed child coroutine from cancelling the rest of the scope.
   */
  val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
  /**
   * Calls on this ConfigService proxy are routed to an ApiClient instance, which acts as the
   * invocation handler.
   */
  val configService = Proxy.newProxyInstance(
    ApiClient::class.java.classLoader,
    arrayOf(ConfigService::class.java),
    ApiClient()
  ) as ConfigService

  val progressVisible: MutableLiveData<Boolean> = MutableLiveData()

  val configCompletion: (ApiResult<ConfigResponse>) -> Unit = {
    if (it is ApiResult.Success) {

      with(it.response) {

        // A null or blank url leaves the server url as it is; the timestamp records
        // elapsedRealtime at the moment a new url is set.
        url?.takeIf { it.isNotBlank() }?.let { url ->

          Config.serverUrl = url

          Config.timestamp = SystemClock.elapsedRealtime()
        }
        // Missing flags default to true for chat and forum and to false for the rest.
        UserSession.showGlobalChat = showGlobalChat ?: true
        UserSession.showForum = showForum ?: true
        UserSession.showGlobalChatHome = showGlobalChatHome ?: true

        UserSession.showAfeatures = showAfeatures ?: false
        UserSession.showTutorial = showStore ?: false
        UserSession.showLeagueRanking = showLeagueRanking ?: false
        UserSession.isPremium = showEndAnimation ?: false
        UserSession.globalChatLog = globalChatLog ?: false

        Config.ratio = minVersion?.toDouble() ?: 0.0
        Config.flag = false

      }.also {
        // A value is posted only while something observes the progress LiveData.
        if (progressVisible.hasObservers()) {

          progressVisible.postValue(true)

        }
      }
    } else {
      // The main config request failed, so try the backup one once
      if (!backupConfigRequested) {
        // The flag is set before the call, so a failed backup response reaches this branch again
        // but sends no further request; nothing in this class resets it.
        backupConfigRequested = true
        NetworkManager.callWithCompletion(
          uiScope,
          configService,
          ActivityViewModelUpdateBackupConfig.loadBackupConfigAction,
          configCompletion
        )
      }
    }
  }

  val toastMessage: MutableLiveData<SystemMessage?> = MutableLiveData()

  /**
   * This stays true while the loop runs, so enqueueToast starts a new loop only when none is
   * active.
   */
  var processingToasts = false
  val processingScope = CoroutineScope(Dispatchers.Main)
  val toastQueue: Queue<SystemMessage> = LinkedList()
  var backupConfigRequested = false


  var isPaused = false

  init {
    Bundle().also {


    }
  }

  override fun onCleared() {
    // Cancel both scopes
    viewModelJob.cancel()
    processingScope.cancel()
  }

  /** Loads the config again; [onSuccess] runs once it has been applied without error. */
  fun forceUpdateConfig(onSuccess: () -> Unit) {
    NetworkManager.callWithCompletion(
      uiScope,
      configService,
      ActivityViewModelForceUpdateConfig.loadConfigAction,
      ActivityViewModelForceUpdateConfigCompletion(this, onSuccess)
    )
  }

  fun enqueueToast(toast: SystemMessage) {
    // The toast is queued before the flag is checked, so one added during a running loop is picked
    // up by that loop.
    toastQueue.offer(toast)
    if (!processingToasts) {
      processingToasts = true
      processingScope.launch {
        startProcessing()
      }
    }
  }

  private suspend fun startProcessing() {
    while (toastQueue.isNotEmpty()) {
      val toast = toastQueue.poll()
      // Assigning value needs the main thread, which processingScope's Main dispatcher provides.
      toastMessage.value = toast
      // Each toast stays set for 2.4 s and is then cleared for a 0.4 s gap, so three queued toasts
      // take 8.4 s.
      delay(400)
      delay(2000)
      toastMessage.value = null
      delay(400)
    }
    processingToasts = false
  }
}
