/*
 * Turns Pusher game messages into a sequence of events that the UI sees one at a time through
 * currentEvent. onModelReceived handles each model on the main thread and queues it in eventQueue.
 * A queued event is published straight away only when nothing is current. Callers advance to the
 * queue head with executeNextEvent or jump to a given event with scheduleEventAfter. Both can
 * first wait, showing a GameWaitEvent meanwhile. disconnect sets reconnecting, which makes both
 * calls do nothing until reset clears it.
 */
package org.pelrirel.balootmasters.game.model

import androidx.lifecycle.MutableLiveData
import app.ui.cards2.CardView2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.base.model.MainActivityVM
import org.pelrirel.balootmasters.service.pusher.PusherManager
import org.pelrirel.balootmasters.service.pusher.PusherModel
import java.util.concurrent.LinkedBlockingQueue

class GameActivityVM :
    MainActivityVM(),
    PusherManager.ModelListener {

    /**
     * The event shown in currentEvent stays in this queue until executeNextEvent or
     * scheduleEventAfter removes it.
     */
    val eventQueue = LinkedBlockingQueue<BaseGameEvent>()

    val currentEvent = MutableLiveData<BaseGameEvent>()
    var reconnecting = false
    var busy = false
    var vChat = false

    /**
     * currentEvent is null after reset, or after executeNextEvent peeks an empty queue, so that
     * arrival is shown at once; later arrivals wait their turn.
     */
    fun enqueueEvent(event: BaseGameEvent) {
        eventQueue.add(event)
        if (currentEvent.value == null) {
            currentEvent.value = event
        }
    }

    fun reset() {
        eventQueue.clear()
        currentEvent.value = null
        busy = false
        reconnecting = false
    }

    /**
     * A timeMillis of zero or less skips both the GameWaitEvent placeholder and the delay; the
     * given event becomes current without being queued.
     */
    fun scheduleEventAfter(event: BaseGameEvent, timeMillis: Long) {
        if (reconnecting) return
        if (timeMillis > 0 && currentEvent.value == null) {
            currentEvent.value = GameWaitEvent()
        }
        uiScope.launch(context = Dispatchers.Main) {
            if (timeMillis > 0) {
                delay(timeMillis)
            }
            // Checked again after the delay because disconnect may have run meanwhile.
            if (reconnecting) return@launch
            // Removal matches by equality against whatever is current, including a placeholder
            // that was never queued.
            eventQueue.remove(currentEvent.value)
            busy = false
            currentEvent.value = event
        }
    }

    fun executeNextEvent(timeMillis: Long) {
        if (reconnecting) return
        if (timeMillis > 0 && currentEvent.value == null) {
            currentEvent.value = GameWaitEvent()
        }
        uiScope.launch(context = Dispatchers.Main) {
            if (timeMillis > 0) {
                delay(timeMillis)
            }
            if (reconnecting) return@launch
            eventQueue.remove(currentEvent.value)
            busy = false
            // peek keeps the new event queued and gives null when the queue is empty, so the next
            // enqueueEvent publishes immediately.
            currentEvent.value = eventQueue.peek()
        }
    }

    fun disconnect() {
        reconnecting = true
        // Cancelling the child coroutines stops pending delayed advances; reconnecting stays true
        // until reset runs, for example on the next GameStartEvent.
        viewModelJob.cancelChildren()
        currentEvent.value = ReconnectEvent()
    }

    /**
     * Subscribes only when the user channel isn't already subscribed, registering this listener
     * under the current user channel name before binding the listed game event names.
     */
    fun subscribe() {
        if (PusherManager.userChannel?.isSubscribed == true) {
            // Already subscribed, nothing to do
        } else {
            try {
                PusherManager.channelListeners[PusherManager.currentUserChannelName] = this
                PusherManager.userChannel = PusherManager.getPusher().subscribePrivate(
                    PusherManager.currentUserChannelName,
                    PusherManager,
                    "game-start",
                    "game-split",
                    "game-bid",
                    "game-bidEnd",
                    "game-bidFailed",
                    "game-playCard",
                    "game-end",
                    "game-timedOut"
                )
            } catch (e: Exception) {
                // Subscription failures are ignored
            }
        }
    }

    override fun onCleared() {
        // Unbinds the same event names that subscribe bound, then unsubscribes and blanks
        // userChannelName.
        PusherManager.channelListeners.remove(PusherManager.userChannelName)
        if (PusherManager.userChannel?.isSubscribed == true) {
            PusherManager.userChannel?.unbind("game-start", PusherManager)
            PusherManager.userChannel?.unbind("game-split", PusherManager)
            PusherManager.userChannel?.unbind("game-bid", PusherManager)
            PusherManager.userChannel?.unbind("game-bidEnd", PusherManager)
            PusherManager.userChannel?.unbind("game-bidFailed", PusherManager)
            PusherManager.userChannel?.unbind("game-playCard", PusherManager)
            PusherManager.userChannel?.unbind("game-end", PusherManager)
            PusherManager.userChannel?.unbind("game-timedOut", PusherManager)
        }
        PusherManager.getPusher().unsubscribe(PusherManager.userChannelName)
        PusherManager.userChannelName = ""
        super.onCleared()
    }

    override fun onModelReceived(eventName: String, eventData: PusherModel) {
        uiScope.launch(context = Dispatchers.Main) {
            // GameStartEvent and GameTimedOutEvent are matched before the general BaseGameEvent
            // branch that would otherwise catch them; other models are ignored.
            when (eventData) {
                is GameStartEvent -> {
                    vChat = eventData.vChat
                    PusherManager.unsubscribeSpectatorChannel()
                    // Shared card states, queued events and the reconnecting flag are all cleared,
                    // so the start event becomes current at once.
                    CardView2.cardStates.clear()
                    reset()
                    enqueueEvent(eventData)
                }

                is GameTimedOutEvent -> {
                    // A timeout discards everything pending and is shown immediately without being
                    // queued.
                    eventQueue.clear()
                    busy = false
                    currentEvent.value = eventData
                }

                is BaseGameEvent -> {
                    enqueueEvent(eventData)
                }
            }
        }
    }
}
