/*
 * Shows a tournament's details as a list. One header row holds the dates, session time, rules and
 * reward image. After it comes one row per reward entry. Item count, view type and binding all
 * read tournamentInfo. Position 0 is always the header, and position n shows rewards[n-1]. Reward
 * rows hide every currency view first and then show only those present, because recycled holders
 * keep their state from earlier binds.
 */
package app.tournament.info.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.session2.ResourceLoader
import app.ui.binding.ColonInfoLayoutBinding
import app.ui.binding.ScoreRowBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.tournament.info.model.TournamentInfo
import com.facebook.drawee.backends.pipeline.Fresco

class TournamentInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * A plain property with no setter logic: assigning it does not refresh the list, so a notify
     * call is needed afterward. While it is null, the item count is 0.
     */
    var tournamentInfo: TournamentInfo? = null

    override fun getItemCount(): Int {
        tournamentInfo?.let {
            // For example, 3 rewards give 4 items. Null rewards give 1 item, the header alone.
            return 1 + (it.rewards?.size ?: 0)
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        tournamentInfo?.let { info ->
            when (holder) {
                is HeaderViewHolder -> {
                    // The URL is built by putting rewardsImg in place of "%@" in
                    // ResourceLoader.cardBackName. It is null when either value is missing.
                    val url = info.rewardsImg?.let {
                        ResourceLoader.cardBackName?.replace("%@", it)
                    }
                    val controller = Fresco.newDraweeControllerBuilder().setUri(url)
                        .build()
                    val binding = holder.binding
                    binding.avatar.controller = controller
                    binding.fourthLabel.text = localize("tournament_starts")
                    binding.firstLabel.text = localize("tournament_ends")
                    binding.secondLabel.text = localize("rules")
                    binding.fourthValue.text = "${info.startDate} "
                    binding.firstValue.text = info.endDate
                    binding.thirdLabel.text = localize("session_time")
                    val txt = localize("to")
                    // Reads as the session start, the localized "to" word, then the session end.
                    binding.thirdValue.text = "${info.sessionStart} $txt ${info.sessionEnd}"
                    binding.secondValue.text = localize(info.rules)
                }
                is RewardViewHolder -> {
                    val binding = holder.binding

                    // Every currency view is hidden first, so views shown for an earlier reward do
                    // not stay visible after recycling.
                    binding.cashImg.setGone()
                    binding.cashValue.setGone()
                    binding.rubyImg.setGone()
                    binding.rubyValue.setGone()
                    binding.coinImg.setGone()
                    binding.coinValue.setGone()
                    binding.specialValue.setGone()

                    // The offset of 1 skips the header. The !! holds because a reward row exists
                    // only when rewards is non-null; with null rewards the count is 1, the header
                    // alone.
                    val reward = info.rewards!![position - 1]
                    // Default style for the position text; a special reward later enlarges it.
                    binding.valueText.textSize = 16f
                    binding.valueText.scaleX = 1f
                    binding.valueText.scaleY = 1f
                    binding.valueText.text = reward.position

                    val rewardItems = reward.reward
                    // A null or empty list leaves only the position text visible. If two items
                    // have the same type, the later value overwrites the earlier one.
                    if (rewardItems != null && rewardItems.isNotEmpty()) {
                        rewardItems.forEach {
                            // Branches on the enum's declaration order: 0 coin, 1 ruby, 2 cash, 3
                            // special. Reordering the enum would swap which views show. Any other
                            // ordinal is ignored.
                            when (it.type.ordinal) {
                                0 -> {
                                    binding.coinValue.text = it.value
                                    binding.coinValue.setVisible()
                                    binding.coinImg.setVisible()
                                    binding.valueText.textSize = 16f
                                    binding.valueText.scaleX = 1f
                                    binding.valueText.scaleY = 1f
                                }
                                1 -> {
                                    binding.rubyValue.text = it.value
                                    binding.rubyValue.setVisible()
                                    binding.rubyImg.setVisible()
                                    binding.valueText.textSize = 16f
                                    binding.valueText.scaleX = 1f
                                    binding.valueText.scaleY = 1f
                                }
                                2 -> {
                                    binding.cashValue.text = it.value
                                    binding.cashValue.setVisible()
                                    binding.cashImg.setVisible()
                                    binding.valueText.textSize = 16f
                                    binding.valueText.scaleX = 1f
                                    binding.valueText.scaleY = 1f
                                }
                                // Enlarges the position text to 24 and scale 1.1. A later coin,
                                // ruby or cash item sets it back to 16 and 1.0, so the final style
                                // follows the last item in the list.
                                3 -> {
                                    binding.specialValue.text = localize(it.value)
                                    binding.specialValue.setVisible()
                                    binding.valueText.textSize = 24f
                                    binding.valueText.scaleX = 1.1f
                                    binding.valueText.scaleY = 1.1f
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so only position 0 inflates the header layout.
        return if (viewType == TOURNAMENT_HEADER) {
            val binding: ColonInfoLayoutBinding = DataBindingUtil.inflate(
                inflater, R.layout.tournament_info_header_item, parent, false
            )
            HeaderViewHolder(binding)
        } else {
            val binding: ScoreRowBinding = DataBindingUtil.inflate(
                inflater, R.layout.tournament_info_reward_item, parent, false
            )
            RewardViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TOURNAMENT_HEADER else HUNGARY_REWARD
    }

    private class HeaderViewHolder(val binding: ColonInfoLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private class RewardViewHolder(val binding: ScoreRowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The values only need to be distinct from each other; they are compared only in
         * onCreateViewHolder.
         */
        private const val TOURNAMENT_HEADER = 1

        private const val HUNGARY_REWARD = 2
    }
}
