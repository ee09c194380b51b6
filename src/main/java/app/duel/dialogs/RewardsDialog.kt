/*
 * Shows the players' prize pool and the club reward, each with a localized label and explanation.
 * newInstance builds the arguments with a localizer-based title, the layout id, a purple_header
 * boolean and every amount that is not null. setupContent reads the amounts back from those
 * arguments, so they outlive recreation of the fragment. In landscape the window takes half the
 * real screen width and its full height; other orientations use the base sizing.
 */
package app.duel.dialogs

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.session2.NetworkUtils
import app.leaderboards.formatNumber
import app.localize
import app.localizer.Localizer
import app.ui.base.BaseDialogFragment
import app.ui.binding.RewardsDialogBinding
import org.pelrirel.balootmasters.R

class RewardsDialog : BaseDialogFragment() {

    private lateinit var binding: RewardsDialogBinding
    /**
     * Set by newInstance and also stored in the arguments bundle.
     */
    private var prizePool: Int? = null
    /**
     * Stays null unless newInstance or the arguments supply a value.
     */
    private var clubReward: Int? = null

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        binding = RewardsDialogBinding.bind((view as ViewGroup).getChildAt(0))
        // Only keys present in the bundle overwrite the fields, because getInt returns 0 for a
        // missing key. A null amount therefore stays empty instead of showing 0.
        arguments?.let { args ->
            if (args.containsKey("key_prize_pool")) prizePool = args.getInt("key_prize_pool")
            if (args.containsKey("key_club_reward")) clubReward = args.getInt("key_club_reward")
        }
        binding.amountColonText.text = localize("players_prize_pool")
        // formatNumber runs only for a non-null amount; otherwise the text is null.
        binding.footerView.text = prizePool?.formatNumber()
        binding.valueView.text = localize("players_prize_pool_info")
        binding.subtitleColonText.text = localize("club_reward")
        binding.rewardView.text = clubReward?.formatNumber()
        binding.titleView.text = localize("club_reward_info")
        binding.closeButton.text = localize("ok")
        binding.closeButton.setOnClickListener(this)
    }

    override fun resizeDialog() {
        if ((context?.resources?.configuration?.orientation ?: ORIENTATION_PORTRAIT) == ORIENTATION_LANDSCAPE) {
            dialog?.let {
                // Real size of the whole screen, zero when there is no activity
                val point = Point()
                activity?.let { activity ->
                    (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                }
                val screenSize = NetworkUtils.ScreenSize(point.x, point.y)
                // For example, a 2400 by 1080 screen gives a 1200 by 1080 dialog.
                val dialogWidth = (.5f * screenSize.width).toInt()
                // Only the width is checked. When no activity is attached, the zero size skips
                // setLayout.
                if (dialogWidth > 0) {
                    it.window?.setLayout(dialogWidth, screenSize.height)
                }
            }
        } else {
            super.resizeDialog()
        }
    }

    companion object {
        @JvmStatic fun newInstance(prizePool: Int?, clubReward: Int?): RewardsDialog {
            val dialog = RewardsDialog()
            val bundle = Bundle()
            val key = "vc_title_rewards"
            val commonKey = "Common.$key"
            val localizer = Localizer.instance
            // A missing localizer yields null, and a null string map yields the Common-prefixed
            // key. An absent entry yields an empty string; the last two cases are logged.
            var title: String? = if (localizer == null) {
                null
            } else {
                val strings = localizer.currentLocale?.translations
                if (strings == null) {
                    Log.e("Localizer", "The string map is null")
                    commonKey
                } else if (strings.containsKey(commonKey)) {
                    strings[commonKey]
                } else {
                    Log.e("Localizer", "$commonKey not found in current locale")
                    ""
                }
            }
            // Fall back to the bare key when there is no translation
            if (title.isNullOrBlank()) {
                // Null and the empty string both end here. The prefixed key from a null map is not
                // blank, so it is kept as the title.
                title = key
            }
            bundle.putString("key_title", title)
            bundle.putInt("key_layout", R.layout.rewards_dialog)
            bundle.putBoolean("purple_header", true)
            // Amounts are stored only when not null, so setupContent's containsKey checks can tell
            // a missing amount from zero.
            prizePool?.let { bundle.putInt("key_prize_pool", it) }
            clubReward?.let { bundle.putInt("key_club_reward", it) }
            // These direct assignments are overwritten from the bundle when setupContent runs.
            dialog.prizePool = prizePool
            dialog.clubReward = clubReward
            // Replaces any arguments the new dialog already had.
            dialog.arguments = bundle
            return dialog
        }
    }

}
