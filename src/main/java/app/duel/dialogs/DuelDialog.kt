/*
 * Fills a dialog with one club-versus-club duel: both clubs, objective and unit texts chosen by
 * the duel type's ordinal, both scores colored by who leads, the time left and two reward amounts.
 * The duel is stored as JSON in the arguments bundle, so each read of duel parses a fresh copy.
 * setupContent fills the lateinit binding, so it must run before anything else touches binding.
 * resizeDialog uses 90% by 85% of the real screen in landscape and leaves other orientations to
 * the base class.
 */
package app.duel.dialogs

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.session2.NetworkUtils
import app.leaderboards.formatNumber
import app.localize
import app.ui.base.BaseDialogFragment
import app.ui.binding.MainDuelDialogBinding
import com.google.gson.Gson
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.home.model.Duel
import org.pelrirel.balootmasters.util.NumberUtil

class DuelDialog : BaseDialogFragment() {

    /**
     * Must be assigned before the dialog is shown, because setupContent reads it. It is kept in the
     * arguments, so a dialog that the system recreates, e.g. after a rotation, has it too.
     */
    var duel: Duel
        get() = Gson().fromJson(requireArguments().getString("duel"), Duel::class.java)
        set(value) {
            // Reuses an existing bundle so other arguments survive, and creates a new one when the
            // dialog has none yet.
            arguments = (arguments ?: Bundle()).apply { putString("duel", Gson().toJson(value)) }
        }
    private lateinit var binding: MainDuelDialogBinding
    /**
     * Both colors stay 0, a fully transparent color int, when no context is attached, because the
     * lookup in setupContent is then skipped.
     */
    private var greenColor = 0
    private var redColor = 0

    override fun setupContent(view: View, savedInstanceState: Bundle?) {
        // Binds the root's first child, not the root view itself.
        binding = MainDuelDialogBinding.bind((view as ViewGroup).getChildAt(0))
        context?.let { context ->
            greenColor = ContextCompat.getColor(context, R.color.score_text_green)
            redColor = ContextCompat.getColor(context, R.color.score_text_red)
        }

        binding.myClub.bind(duel.ownClub)
        binding.opponent.bind(duel.enemyClub)

        binding.rightTitleLabel.text = localize("objective")
        binding.rightSubtitleLabel.text = localize("players_prize_pool")

        binding.titleLabel.text = localize("club_reward")
        binding.hintText.text = localize("vs")

        // Objective text depends on the position of the duel type
        binding.leftScoreText.text = when (duel.type.ordinal) {
            // Only ordinals 0 to 4 are mapped and any other ordinal throws, so adding or
            // reordering enum constants changes or breaks this text.
            0 -> localize("win_games_objective")
            1 -> localize("win_vip_games_objective")
            2 -> localize("play_games_objective")
            3 -> localize("play_vip_games_objective")
            4 -> localize("spend_diamonds_for_gifts")
            else -> throw NoWhenBranchMatchedException()
        }
        // Groups the same ordinals into three units: wins for 0 and 1, games for 2 and 3, money
        // for 4.
        binding.centerText.text = when (duel.type.ordinal) {
            0,
            1 -> localize("profile_wins")
            2,
            3 -> localize("tab_games")
            4 -> localize("tab_money")
            else -> throw NoWhenBranchMatchedException()
        }

        // A missing score counts as 0, so null against 5 shows "0" and "5" with the enemy ahead.
        val ownClubScore = duel.ownClub.score ?: 0
        val enemyClubScore = duel.enemyClub.score ?: 0
        binding.leftNameText.text = ownClubScore.toString()
        binding.rightNameText.text = enemyClubScore.toString()

        // A tie paints both scores red, and only a strict lead turns that side green. For example,
        // 3 against 3 gives two reds, and 4 against 3 gives a green left and a red right.
        if (ownClubScore == enemyClubScore) {
            binding.leftNameText.setTextColor(redColor)
            binding.rightNameText.setTextColor(redColor)
        } else if (ownClubScore > enemyClubScore) {
            binding.leftNameText.setTextColor(greenColor)
            binding.rightNameText.setTextColor(redColor)
        } else {
            binding.leftNameText.setTextColor(redColor)
            binding.rightNameText.setTextColor(greenColor)
        }

        // timeLeft is widened to Long for formatDuration.
        binding.footerText.text = NumberUtil.formatDuration(duel.timeLeft.toLong())
        // A null amount gives null text, so the view shows nothing.
        binding.rightScoreText.text = duel.userRewardPool?.formatNumber()
        binding.subtitleText.text = duel.clubReward?.formatNumber()
        binding.actionButton.text = localize("ok")
        // The dialog itself receives the OK click.
        binding.actionButton.setOnClickListener(this)
    }

    override fun resizeDialog() {
        // A null context or configuration counts as portrait and falls through to the base sizing.
        if ((context?.resources?.configuration?.orientation ?: ORIENTATION_PORTRAIT) == ORIENTATION_LANDSCAPE) {
            dialog?.let {
                // Real size of the whole screen, zero when there is no activity
                val point = Point()
                activity?.let { activity ->
                    (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                }
                val screenSize = NetworkUtils.ScreenSize(point.x, point.y)
                // For example, a 2400 by 1080 screen gives a 2160 by 918 dialog.
                val dialogWidth = (.9f * screenSize.width).toInt()
                val dialogHeight = (.85f * screenSize.height).toInt()
                // When no activity is attached, the zero size skips setLayout, so the window keeps
                // its current size.
                if (dialogWidth > 0 && dialogHeight > 0) {
                    it.window?.setLayout(dialogWidth, dialogHeight)
                }
            }
        } else {
            super.resizeDialog()
        }
    }

}
