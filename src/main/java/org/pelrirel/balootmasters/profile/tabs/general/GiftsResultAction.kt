/*
 * Gifts dialog callback that sends the chosen gift to the viewed profile. A GiftResult not flagged
 * buyDiamonds, with a profile id on the view model, starts a request and launches
 * SendGiftServiceCall through GiftsService, with no callback passed.
 */
package org.pelrirel.balootmasters.profile.tabs.general

import gifts.GiftsDialog
import app.profile.general.ProfileGeneralTabView
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import org.pelrirel.balootmasters.profile.tabs.general.model.SendGiftServiceCall
import org.pelrirel.balootmasters.service.comunication.NetworkManagerCall

class GiftsResultAction(
    private val view: ProfileGeneralTabView,
) : (Int, Any?) -> Unit {

    override fun invoke(index: Int, response: Any?) {
        (response as? GiftsDialog.GiftResult)?.takeIf {
            // A result that asks to buy diamonds is dropped here, and nothing is sent.
            !it.buyDiamonds
        }?.let {
            ProfileGeneralTabView.getViewModel(view).run {
                val giftId = it.giftId
                val profileId = profileId
                // Without a profile id the gift is dropped.
                if (profileId != null) {
                    onRequestStarted()
                    viewScope.launch(
                        block = NetworkManagerCall(
                            call = SendGiftServiceCall(profileId, giftId),
                            serviceClass = GiftsService::class.java,
                            ownerModel = this
                        )
                    )
                }
            }
        }
    }
}
