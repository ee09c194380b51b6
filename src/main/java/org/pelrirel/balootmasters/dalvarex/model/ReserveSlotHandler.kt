/*
 * Only for a successful reply, copies the requested lobbyId and slotId and the view model's
 * current secretKey onto the ReserveResponse in place; failed replies stay untouched.
 */
package org.pelrirel.balootmasters.dalvarex.model

class ReserveSlotHandler(
    private val lobbyId: Int,
    private val slotId: Int,
    private val viewModel: VIPViewModel
) : (ReserveResponse) -> Unit {
    override fun invoke(result: ReserveResponse) {
        result.apply {
            if (hasSuccess()) {
                this.lobbyId = this@ReserveSlotHandler.lobbyId
                this.slotId = this@ReserveSlotHandler.slotId
                this.secretKey = viewModel.secretKey
            }
        }
    }
}
