/*
 * On a successful removal, marks the user as neither seated nor host, then sends event 0 carrying
 * a SpectateRoom for spectateRoomId.
 */
package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseModel
import ui.update.UIUpdate

class RemoveFromRoomAndSpectateHandler(
    private val viewModel: VIPViewModel,
    private val spectateRoomId: String
) : (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        result.apply {
            if (hasSuccess()) {
                viewModel.apply {
                    inRoom = false
                    isHost = false
                    eventLiveData.setValue(UIUpdate(0, SpectateRoom(spectateRoomId)))
                    // Cleared at once so observers that attach later do not receive it again.
                    eventLiveData.setValue(null)
                }
            }
        }
    }
}
