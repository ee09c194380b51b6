package org.pelrirel.balootmasters.dialogs.rate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import app.ui.base.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.dialogs.rate.service.RateService
import org.pelrirel.balootmasters.service.comunication.NetworkManager

/**
 * The rate-the-app dialog: the stars (currentRate), then the reward view once rated.
 */
class RateUsDialog : BaseDialogFragment() {
    var currentRate = 0
    var rated = false
    lateinit var button: TextView
    lateinit var rateGroup: View
    lateinit var rewardGroup: View
    lateinit var diamonds: TextView
    /** Told on close whether the user rated (the menu then reloads home). */
    var onResult: ((Boolean) -> Unit)? = null
    private var rateScope: CoroutineScope? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        rateScope?.cancel()
        rateScope = null
        onResult?.invoke(rated)
    }

    override fun getLayoutId(isTablet: Boolean): Int = R.layout.rate_us_dialog

    /** Stars set currentRate; the button sends it, or closes once rated. */
    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        button = view.findViewById(R.id.rate_button)
        rateGroup = view.findViewById(R.id.rate_group)
        rewardGroup = view.findViewById(R.id.reward_group)
        diamonds = view.findViewById(R.id.diamonds)
        view.findViewById<RatingBar>(R.id.rating_bar).setOnRatingBarChangeListener { _, rating, _ -> currentRate = rating.toInt() }
        button.setOnClickListener { if (rated) dismissSafely() else if (currentRate > 0) sendRate() }
    }

    /** Sends currentRate to /home/rateApp; RateResultHandler shows the reward or closes. */
    fun sendRate() = NetworkManager.callWithCompletion(MainScope().also { rateScope = it }, RateService::class.java, RateAppCall(this), RateResultHandler(this))

    fun buildStoreIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse("$url?id=${requireContext().packageName}"))
}
