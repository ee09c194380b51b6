/*
 * Applies the outcome of the rate-app call to RateUsDialog and, for a five-star rating, opens the
 * store listing. A successful response with a positive reward marks the dialog rated and swaps the
 * rating group for an animated reward display. Success without a reward marks it rated and
 * dismisses it, and anything else just dismisses it.
 */
package org.pelrirel.balootmasters.dialogs.rate

import android.content.ActivityNotFoundException
import android.view.animation.OvershootInterpolator
import app.network.api.ApiResult
import org.pelrirel.balootmasters.dialogs.rate.model.RateResponse
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import org.pelrirel.balootmasters.util.NumberUtil

class RateResultHandler(private val rateUs: RateUsDialog) :
    (ApiResult<out RateResponse>) -> Unit {
    override fun invoke(p1: ApiResult<out RateResponse>) {
        if (p1 is ApiResult.Success && p1.response.hasSuccess() && p1.response.reward > 0) {
            val reward = p1.response.reward
            rateUs.rated = true
            rateUs.button.text = rateUs.localize("collect_button")
            rateUs.rateGroup.setGone()
            rateUs.diamonds.text = NumberUtil.formatNumber(reward)
            rateUs.rewardGroup.setVisible()
            // Animates the reward group's scale to 1 over 300 ms, overshooting slightly before
            // settling.
            rateUs.rewardGroup.animate().setInterpolator(OvershootInterpolator()).scaleX(1F)
                .scaleY(1F).setDuration(300L).start()
        }else if (p1 is ApiResult.Success && p1.response.hasSuccess()) {
            rateUs.rated = true
            rateUs.dismissSafely()
        } else {
            rateUs.dismissSafely()
        }
        // This runs after every branch, so a five-star rating opens the store even when the
        // request failed.
        if (rateUs.currentRate == 5) {
            try {
                rateUs.startActivity(
                    rateUs.buildStoreIntent(
                        "market://details"
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                rateUs.startActivity(
                    rateUs.buildStoreIntent(
                        "https://play.google.com/store/apps/details"
                    )
                )
            }
        }
    }
}
