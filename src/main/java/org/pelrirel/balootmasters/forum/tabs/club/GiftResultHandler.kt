/*
 * Sends the gift chosen in the gifts dialog through the club chat tab's controller and ignores the
 * button code.
 */
package org.pelrirel.balootmasters.forum.tabs.club

import app.forum.club.ClubChatTabView
import gifts.GiftsDialog

class GiftResultHandler(
    private val tabView: ClubChatTabView
) : (Int, Any?) -> Unit {
    override fun invoke(actionButton: Int, extra: Any?) {
        if (extra is GiftsDialog.GiftResult) {
            // A result that asks to buy diamonds sends nothing.
            if (!extra.buyDiamonds) {
                tabView.viewController.sendGift(extra.giftId)
            }
        }
    }
}
