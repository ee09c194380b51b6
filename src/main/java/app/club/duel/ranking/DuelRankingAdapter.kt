/*
 * Shows a ranked list of club duel members, each row with rank, player view, username, score and
 * an expandable reward panel. The caller fills users and the duel fields, then triggers a rebind.
 * onBindViewHolder reads those fields for each row to decide the expand toggle's visibility, the
 * score unit and which reward views appear. Expansion state lives on each User's expanded flag,
 * which onExpandClicked flips before rebinding that single row. Player and info taps are passed to
 * the DuelRankingListener.
 */
package app.club.duel.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.localize
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.ui.binding.ClubDuelMemberBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.model.DuelState
import org.pelrirel.balootmasters.club.model.DuelType
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.custom.playerview.PlayerView

class DuelRankingAdapter(
    private val listener: DuelRankingListener
) : RecyclerView.Adapter<DuelRankingAdapter.DuelRankingViewHolder>(), Marker {

    /**
     * Array order is the ranking order, and null gives an empty list.
     */
    var users: Array<User>? = null
    /**
     * Compared with requiredWins only in the rewards state, where the toggle can appear only when
     * playerWins is larger, for example 5 against 4 but not 4 against 4.
     */
    var playerWins: Int = 0
    var requiredWins: Int = 0
    var duelType: DuelType? = null
    var duelState: DuelState? = null

    interface DuelRankingListener {
        fun onUserSelected(user: User?)
        fun onInfoRequested()
    }

    override fun getItemCount(): Int = users?.size ?: 0

    class DuelRankingViewHolder(val binding: ClubDuelMemberBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuelRankingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ClubDuelMemberBinding.inflate(layoutInflater, parent, false)
        return DuelRankingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DuelRankingViewHolder, position: Int) {
        // Not null here, because getItemCount returns 0 while users is null, so no row is bound
        // then.
        val user = users!![position]

        val binding = holder.binding

        // Rank is one-based from the row position, so position 0 shows 1.
        binding.rankText.text = (position + 1).toString()

        binding.player.bindUser(user, showLevel = true)

        binding.subtitleText.text = user.username

        binding.personalReward.text = localize("personal_reward")
        binding.clubReward.text = localize("club_reward")

        // The expand toggle is only offered when there is a reward to show
        when (duelState) {
            DuelState.STATE_ACTIVE -> {
                // The toggle is made invisible, keeping its space, when there is neither a club
                // reward nor a positive score, since expanding would then show no reward.
                if (user.clubDuelReward == null && user.score <= 0) binding.open.setInvisible()
                else binding.open.setVisible()
            }

            DuelState.STATE_REWARDS -> {
                // Rewards cannot be opened at all unless playerWins is above requiredWins; only
                // then does the same per-user rule as the active state apply.
                if (playerWins <= requiredWins) binding.open.setInvisible()
                else {
                    if (user.clubDuelReward == null && user.score <= 0) binding.open.setInvisible()
                    else binding.open.setVisible()
                }
            }

            else -> {}
        }

        binding.nameLabel.text = user.score.formatNumber()

        when (duelType) {
            DuelType.TYPE_WIN_VIP_GAMES, DuelType.TYPE_WIN_GAMES -> {
                binding.scoreText.text = (localize("profile_wins") as String).lowercase()
                // Clearing the background removes a coin drawable left over from a gifts row when
                // this holder is recycled.
                binding.scoreText.setBackgroundResource(0)
            }

            DuelType.TYPE_PLAY_VIP_GAMES, DuelType.TYPE_PLAY_GAMES -> {
                binding.scoreText.text = (localize("tab_games") as String).lowercase()
                binding.scoreText.setBackgroundResource(0)
            }

            DuelType.TYPE_SEND_GIFTS -> {
                // Gift duels show no unit text, with the coin background marking the score
                // instead.
                binding.scoreText.text = ""
                binding.scoreText.setBackgroundResource(R.drawable.coin_small)
            }

            else -> {}
        }

        binding.player.setOnClickListener { onUserClicked(user, it) }

        binding.info.setOnClickListener(::onInfoClicked)
        // The position is captured at bind time and passed on so only this row is refreshed.
        binding.open.setOnClickListener { onExpandClicked(user, position, it) }

        // Every reward view is set in both branches, so a recycled holder carries no visibility
        // over from its previous user.
        if (user.expanded) {
            binding.open.setImageResource(R.drawable.close)
            binding.divider.setVisible()
            binding.info.setVisible()

            // The personal reward needs a positive score, while the club reward below needs only a
            // non-null clubDuelReward, so either can show without the other.
            if (user.score > 0) {
                binding.personalReward.setVisible()
                binding.personalRewardContainer.setVisible()
                binding.personalShine.setVisible()
                binding.personalRewardIcon.setVisible()
                binding.personalRewardSubIcon.setVisible()
                binding.personalRewardAmount.setVisible()
                binding.personalRewardAmount.text = user.personalDuelReward?.formatNumber()
            } else {
                binding.personalReward.setGone()
                binding.personalRewardContainer.setGone()
                binding.personalShine.setGone()
                binding.personalRewardIcon.setGone()
                binding.personalRewardSubIcon.setGone()
                binding.personalRewardAmount.setGone()
            }

            if (user.clubDuelReward != null) {
                binding.clubReward.setVisible()
                binding.clubRewardContainer.setVisible()
                binding.clubShine.setVisible()
                binding.clubRewardIcon.setVisible()
                binding.clubRewardSubIcon.setVisible()
                binding.clubRewardAmount.setVisible()
                binding.clubRewardAmount.text = user.clubDuelReward.formatNumber()
            } else {
                binding.clubReward.setGone()
                binding.clubRewardContainer.setGone()
                binding.clubShine.setGone()
                binding.clubRewardIcon.setGone()
                binding.clubRewardSubIcon.setGone()
                binding.clubRewardAmount.setGone()
            }
        } else {
            binding.open.setImageResource(R.drawable.open)

            binding.divider.setGone()
            binding.personalReward.setGone()
            binding.personalRewardContainer.setGone()
            binding.personalShine.setGone()
            binding.personalRewardIcon.setGone()
            binding.personalRewardSubIcon.setGone()
            binding.personalRewardAmount.setGone()
            binding.info.setGone()
            binding.clubReward.setGone()
            binding.clubRewardContainer.setGone()
            binding.clubShine.setGone()
            binding.clubRewardIcon.setGone()
            binding.clubRewardSubIcon.setGone()
            binding.clubRewardAmount.setGone()
        }
    }

    private fun onUserClicked(user: User, view: View) {
        listener.onUserSelected(user)
    }

    private fun onInfoClicked(view: View) {
        listener.onInfoRequested()
    }

    private fun onExpandClicked(user: User, position: Int, view: View) {
        // The flag is kept on the User object rather than the holder, so it stays with the user
        // when rows are recycled during scrolling.
        user.expanded = !user.expanded
        // A range of one item rebinds just this row, which redraws its toggle icon and reward
        // views from the new flag.
        notifyItemRangeChanged(position, 1)
    }
}
