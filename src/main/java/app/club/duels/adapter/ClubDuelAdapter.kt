/*
 * Shows a ranked list of club duel members, one row per entry in users, with a rank number, the
 * player's score, a unit label that depends on the duel type, and a collapsible panel for personal
 * and club rewards. The owner assigns users, the two counts, duelType and duelState directly, and
 * nothing here calls notify when they change, so the owner must refresh the adapter afterwards.
 * Each row's expanded flag lives on its User object, and the open button flips it and rebinds that
 * row. Player and info taps go out through DuelClickListener.
 */
package app.club.duels.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.ui.callback.Marker
import app.localize
import app.ui.binding.ClubDuelMemberBinding
import java.util.Locale
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.model.DuelState
import org.pelrirel.balootmasters.club.model.DuelType
import org.pelrirel.balootmasters.common.model.User

class ClubDuelAdapter(
    private val listener: DuelClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * Callbacks for row taps: onPlayerClick gets the row's User, and onInfoClick carries no
     * argument, so every row's info button sends the same event.
     */
    interface DuelClickListener {
        fun onPlayerClick(user: User)
        fun onInfoClick()
    }

    /**
     * Row order is array order, and each row's rank is taken from its index. A null array gives
     * zero rows.
     */
    @JvmField var users: Array<User>? = null

    override fun getItemCount(): Int = users?.size ?: 0

    /**
     * Read only in the rewards state, where they decide whether any row's open button can appear
     * at all.
     */
    @JvmField var completedCount = 0
    @JvmField var unlockedCount = 0

    /**
     * Both are read on every bind, so a new value shows only on rows that are bound again.
     */
    @JvmField var duelType: DuelType? = null
    @JvmField var duelState: DuelState? = null

    /**
     * Every view that one of the branches below can change is set on each bind, because holders
     * are recycled between rows and would otherwise keep the previous row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ClubDuelHolder).binding
        val item = users!![position]

        // Rank is one-based, so position 0 shows "1".
        binding.rankText.text = (position + 1).toString()
        binding.player.bindUser(item, false, true, true)
        binding.subtitleText.text = item.username
        binding.personalReward.text = localize("personal_reward")
        binding.clubReward.text = localize("club_reward")

        // While active, a row can be opened only if it has a club reward or a positive score,
        // since otherwise the panel would be empty.
        when (duelState) {
            DuelState.STATE_ACTIVE -> {
                if (item.clubDuelReward == null && item.score <= 0L) {
                    binding.open.setInvisible()
                } else {
                    binding.open.setVisible()
                }
            }
            DuelState.STATE_REWARDS -> {
                // In the rewards state the button stays hidden for every row unless completedCount
                // exceeds unlockedCount. For example, 4 completed and 3 unlocked passes this
                // check, and 3 and 3 hides it. After that the same per-row rule as in the active
                // state applies.
                if (completedCount <= unlockedCount) {
                    binding.open.setInvisible()
                } else if (item.clubDuelReward == null && item.score <= 0L) {
                    binding.open.setInvisible()
                } else {
                    binding.open.setVisible()
                }
            }
            else -> { }
        }

        binding.nameLabel.text = item.score.formatNumber()

        // The game and win types show text and clear the background to 0, so a recycled row that
        // showed the gift coin loses it.
        when (duelType) {
            DuelType.TYPE_PLAY_GAMES -> {
                binding.scoreText.text = localize("tab_games").lowercase(Locale.getDefault())
                binding.scoreText.setBackgroundResource(0)
            }
            DuelType.TYPE_PLAY_VIP_GAMES -> {
                binding.scoreText.text = localize("tab_games").lowercase(Locale.getDefault())
                binding.scoreText.setBackgroundResource(0)
            }
            DuelType.TYPE_WIN_GAMES -> {
                binding.scoreText.text = localize("profile_wins").lowercase(Locale.getDefault())
                binding.scoreText.setBackgroundResource(0)
            }
            DuelType.TYPE_WIN_VIP_GAMES -> {
                binding.scoreText.text = localize("profile_wins").lowercase(Locale.getDefault())
                binding.scoreText.setBackgroundResource(0)
            }
            // For gift duels the unit is shown only as the coin image, with empty text.
            DuelType.TYPE_SEND_GIFTS -> {
                binding.scoreText.text = ""
                binding.scoreText.setBackgroundResource(R.drawable.coin_small)
            }
            else -> { }
        }

        binding.player.setOnClickListener {
            listener.onPlayerClick(item)
        }

        binding.info.setOnClickListener {
            listener.onInfoClick()
        }

        // The flag is stored on the User itself, so it survives recycling and scrolling, and the
        // rebind below redraws the row as open or closed.
        binding.open.setOnClickListener {
            item.expanded = !item.expanded
            notifyItemRangeChanged(position, 1, null)
        }

        // When open, the personal section needs a positive score and the club section needs a
        // non-null club reward, so either section, both or neither may show.
        if (item.expanded) {
            binding.open.setImageResource(R.drawable.close)
            binding.divider.setVisible()
            binding.info.setVisible()
            if (item.score > 0L) {
                binding.personalReward.setVisible()
                binding.personalRewardContainer.setVisible()
                binding.personalShine.setVisible()
                binding.personalRewardIcon.setVisible()
                binding.personalRewardSubIcon.setVisible()
                binding.personalRewardAmount.setVisible()
                // If personalDuelReward is null, the safe call yields null and the amount text is
                // left empty.
                binding.personalRewardAmount.text = item.personalDuelReward?.formatNumber()
            } else {
                binding.personalReward.setGone()
                binding.personalRewardContainer.setGone()
                binding.personalShine.setGone()
                binding.personalRewardIcon.setGone()
                binding.personalRewardSubIcon.setGone()
                binding.personalRewardAmount.setGone()
            }
            if (item.clubDuelReward != null) {
                binding.clubReward.setVisible()
                binding.clubRewardContainer.setVisible()
                binding.clubShine.setVisible()
                binding.clubRewardIcon.setVisible()
                binding.clubRewardSubIcon.setVisible()
                binding.clubRewardAmount.setVisible()
                binding.clubRewardAmount.text = item.clubDuelReward?.formatNumber()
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

    class ClubDuelHolder(
        val binding: ClubDuelMemberBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row is inflated with attach set to false because RecyclerView adds the view itself, and
     * the parent is passed only for layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClubDuelMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClubDuelHolder(binding)
    }
}
