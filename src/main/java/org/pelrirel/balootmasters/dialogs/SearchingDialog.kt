/*
 * Shows a waiting screen while a game search runs, and cancels that search on click. setupContent
 * picks one of two layouts from estimatedWaitSeconds, which must be set before it runs: a tinted
 * indeterminate spinner, or an estimate text with a running elapsed timer. onClickInternal asks
 * GameService to cancel the search and dismisses the dialog only for some responses.
 */
package org.pelrirel.balootmasters.dialogs

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar

import app.leaderboards.formatNumber
import app.leaderboards.formatPlaceholders
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.localize
import app.network.api.ApiResult
import app.ui.base.ScopedFragment

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTTimerTextView
import org.pelrirel.balootmasters.game.service.GameService
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class SearchingDialog : ScopedFragment() {

    private var progressBar: ContentLoadingProgressBar? = null
    private var timeGroup: Group? = null
    /**
     * Wall-clock start of the elapsed timer. Zero means it has not started yet, so it is set only
     * once and reused if the content is set up again on this instance.
     */
    private var startTimeMillis = 0L
    /**
     * Expected wait in seconds. Zero or negative selects the spinner layout; any positive value
     * selects the estimate-and-timer layout.
     */
    var estimatedWaitSeconds: Int = 0

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.searching)?.text = localize("finding_game")
        progressBar = view.findViewById(R.id.progress)
        timeGroup = view.findViewById(R.id.time_group)
        progressBar?.isIndeterminate = true
        // Resolving the tint color needs a context, so the tint is skipped when the fragment has
        // none.
        context?.let {
            progressBar?.indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(it, R.color.purpleDarkTextColor), PorterDuff.Mode.SRC_IN)
        }

        val estimatedWait = estimatedWaitSeconds
        estimatedWaitSeconds = estimatedWait
        val stubView: View? = dialog?.findViewById(R.id.stub)
        // Example: 0 shows only the spinner, while 90 hides the spinner and puts the formatted 90
        // into the estimate text.
        if (estimatedWait <= 0) {
            progressBar?.setVisible()
            timeGroup?.setInvisible()
        } else {
            progressBar?.setInvisible()
            stubView?.findViewById<TextView>(R.id.estimate_text)?.text =
                localize("estimated_waiting").formatPlaceholders(estimatedWait.formatNumber())
            val timerView = stubView?.findViewById<BLTTimerTextView>(R.id.time)
            timerView?.setShowAsSecondsAndMinutes(true)
            if (startTimeMillis == 0L) {
                startTimeMillis = System.currentTimeMillis()
            }
            // The timer counts from this base, so it shows the time since the first setup, not
            // since this call.
            timerView?.setBase(startTimeMillis)
            timerView?.start()
            timeGroup?.setVisible()
        }
    }

    /**
     * Dismisses when the cancel succeeds, or when it fails but carries a back-to-home system
     * message. Any other outcome, including non-Success results, leaves the dialog open.
     */
    override fun onClickInternal(v: View) {
        NetworkManager.callWithCompletion(viewScope, GameService::class.java,
            { service: GameService -> service.cancelSearch() }) { result ->
            when (result) {
                is ApiResult.Success -> if (result.response.hasSuccess()) {
                    dismissSafely()
                } else if (result.response.hasError() && result.response.backToHomeSystemMessage != null) {
                    dismissSafely()
                }
            }
        }
    }

}
