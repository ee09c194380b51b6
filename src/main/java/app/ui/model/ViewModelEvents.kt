package app.ui.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

/** Kotlin form of BaseViewModel.sendEvent: posts UIUpdate(eventType, data), cleared at once unless clearEvent is false. */
fun BaseViewModel<*>.sendEvent(eventType: Int = 0, data: BaseModel? = null, clearEvent: Boolean = true) =
    BaseViewModel.sendEvent(this, eventType, data, null, clearEvent, 0, null)

/** Asks the screen to reload: event 999, which BaseFragment maps to onRefresh. */
fun BaseViewModel<*>.refresh() = sendEvent(999)
