package org.pelrirel.balootmasters.game

import gifts.GiftsDialog.GiftResult
import org.pelrirel.balootmasters.base.fragment.BaseFragment

class ShowGiftsCallback(
    private val gameView: GameView,
) : (Int, Any?) -> Unit {

    /**
     * Completions other than GiftResult are ignored. Buying diamonds closes the current
     * fragment with dialogs suppressed; otherwise the chosen gift is sent.
     */
    override fun invoke(buttonId: Int, completion: Any?) {
        if (completion is GiftResult) {
            if (completion.buyDiamonds) {
                BaseFragment.suppressDialogs = true
                gameView.removeCurrentFragment()
            } else {
                gameView.getViewModel().sendGift(
                    completion.giftId,
                    completion.isToAll,
                )
            }
        }
    }
}
