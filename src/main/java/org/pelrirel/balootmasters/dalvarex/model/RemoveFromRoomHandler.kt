/*
 * On a successful removal, clears inRoom and isHost on the view model; a failed reply leaves both
 * unchanged.
 */
package org.pelrirel.balootmasters.dalvarex.model

import org.pelrirel.balootmasters.service.comunication.BaseModel

class RemoveFromRoomHandler(
    private val viewModel: VIPViewModel
) : (BaseModel) -> Unit {
    override fun invoke(result: BaseModel) {
        result.apply {
            if (hasSuccess()) {
                viewModel.apply {
                    inRoom = false
                    isHost = false
                }
            }
        }
    }
}
