/*
 * Binds an array of trophy models to rows of a RecyclerView, one inflated item binding per row. A
 * hidden trophy gets a placeholder icon and label with its details hidden. Other trophies get a
 * description with the step count filled in, an icon and reward, and a claimed, completed or
 * in-progress state. The open and close buttons flip the model's own expanded flag and rebind that
 * row, so the expand state lives in the models, not the views. The claim button passes its trophy
 * to the listener given at construction, whatever label the button carries.
 */
package app.profile.trophies.compare

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.session2.LocaleManager
import app.ui.binding.TrophyItemBinding4
import app.ui.callback.Marker
import app.util.helpers.AppUtils
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophyGroup
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophyModel
import org.pelrirel.balootmasters.store.model.ProductType

/**
 * Row count comes from the trophies array, with null counting as empty. Claim clicks go out
 * through the listener.
 */
class TrophyAdapter constructor(val listener: TrophyListener) : RecyclerView.Adapter<TrophyAdapter.TrophyViewHolder>(), Marker {

    /**
     * A plain property with no setter, so assigning a new array does not by itself refresh the
     * list. Binding reads it with !!, which relies on it being non-null whenever the row count is
     * above zero.
     */
    var trophies: Array<TrophyModel>? = null
    /**
     * Trophies with these ids take their description from the shared key trophy_desc_misc_01
     * instead of their own description key.
     */
    val miscTrophyIds: Array<Int> = arrayOf(52, 53, 54)

    override fun getItemCount(): Int {
        return trophies?.size ?: 0
    }

    override fun onBindViewHolder(holder: TrophyViewHolder, position: Int) {
        // Safe to assert non-null here only because getItemCount returns 0 when the array is null.
        val item = trophies!![position]
        holder.itemView.tag = item.id
        holder.binding.run {
            // Holders are recycled, so every view hidden here is given an explicit visibility
            // again further down for non-hidden trophies. The early return skips all of that
            // setup.
            if (item.isHidden) {
                ninthIcon.setImageResource(R.drawable.trophy_icon_hidden)
                eighthLabel.text = localize("hidden_trophy")
                trophyDescription.setGone()
                notClaimed.setGone()
                collapsedProgressInfo.setGone()
                open.setGone()
                close.setGone()
                expanded.setGone()
                expandedProgressInfo.setGone()
                claimBtn.setGone()
                progressBar.setGone()
                completedSymbol.setGone()
                collapsedCompletedSymbol.setGone()
                return
            }

            eighthLabel.text = localize(item.title)
            var descBuilder: String
            if (miscTrophyIds.contains(item.id)) {
                descBuilder = localize("trophy_desc_misc_01")
            } else {
                descBuilder = localize(item.description)
            }
            // The first %@ is replaced by the formatted step count. The text before it is kept as
            // parts[0] and the text after it as parts[1]. For example, "Win %@ games" with 50
            // steps becomes "Win " + formatted 50 + " games".
            if (descBuilder.contains("%@")) {
                val parts = descBuilder.split("%@")
                descBuilder = StringBuilder().apply {
                    append(parts[0])
                    if (LocaleManager.isArabic) {
                        // Numbers are reversed group by group for right-to-left display
                        val reversedSplittedNumber = item.progressSteps.formatNumber().reversed().split(" ")
                        for (reversedNumber in reversedSplittedNumber) {
                            append(reversedNumber.reversed())
                            append(" ")
                        }
                    } else {
                        append(item.progressSteps.formatNumber())
                    }
                    append(parts[1])
                }.toString()
            }
            trophyDescription.text = descBuilder
            // The icon is looked up by name, so trophy id 52 needs a drawable named
            // trophy_icon_52. If none exists, getIdentifier returns 0 and getDrawable throws
            // Resources.NotFoundException.
            val resourceName = "trophy_icon_${item.id}"
            val id = holder.itemView.context.resources.getIdentifier(resourceName, "drawable", holder.itemView.context.packageName);
            val drawable = holder.itemView.context.resources.getDrawable(id, null);
            ninthIcon.setImageDrawable(drawable)
            sixthLabel.text = localize("reward_trophy")
            // The sub icon is made visible before the reward switch because a recycled holder may
            // still have it hidden from a VIP reward.
            rewardSubIcon.setVisible()
            // A VIP reward amount is a number of days, shown with a singular key for exactly 1 and
            // a plural key otherwise, and it has no sub icon. Other rewards show only the
            // formatted amount.
            when (item.reward.type) {
                ProductType.Vip -> {
                    rewardSubIcon.setGone()
                    val days: Int = item.reward.amount
                    if (days == 1) {
                        fifthLabel.text = "${days.formatNumber()} ${localize("day_reward")}"
                    } else {
                        fifthLabel.text = "${days.formatNumber()} ${localize("days")}"
                    }
                }
                else -> fifthLabel.text = item.reward.amount.formatNumber()
            }
            // Any reward type other than the three listed falls back to the VIP drawable.
            seventhIcon.setImageResource(when (item.reward.type) {
                ProductType.Chips -> R.drawable.trophy_reward_diamonds
                ProductType.Ruby -> R.drawable.rubies
                ProductType.Vip -> R.drawable.vip
                else -> {
                    R.drawable.vip
                }
            })
            // Resource 0 clears the sub icon for types other than chips and ruby.
            rewardSubIcon.setImageResource(when (item.reward.type) {
                ProductType.Chips -> R.drawable.coin
                ProductType.Ruby -> R.drawable.ruby
                else -> {
                    0
                }
            })
            secondLabel.text = localize("progress")
            expandedProgressText.text = localize("progress")
            // The click changes the model and asks for this position to be rebound, so the
            // expanded block below runs again with the new flag.
            open.setOnClickListener { v ->
                item.expanded = true
                notifyItemChanged(position)
            }
            close.setOnClickListener { v ->
                item.expanded = false
                notifyItemChanged(position)
            }
            claimBtn.setOnClickListener { listener.onClaimClick(item) }
            divider.setVisible()
            // A completed trophy shows a full green bar, with max and progress both set to
            // progressSteps. The not-claimed badge appears only while the reward is still
            // unclaimed.
            if (item.isCompleted) {
                claimBtn.text = localize("claim")
                claimBtn.setVisible()
                trophyDescription.setVisible()
                collapsedProgress.setVisible()
                completedSymbol.setVisible()
                collapsedCompletedSymbol.setVisible()
                expandedProgress.text = localize("completed")
                AppUtils.setTextColorFromResource(holder.itemView, R.color.completed_trophy_green, expandedProgress)
                collapsedProgress.text = localize("completed")
                AppUtils.setTextColorFromResource(holder.itemView, R.color.completed_trophy_green, collapsedProgress)
                progressBar.progressDrawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.progressbar_completed)
                progressBar.max = item.progressSteps
                progressBar.progress = item.progressSteps
                if (!item.isClaimed) { // rewards left to be claimed.
                    notClaimed.setVisible()
                }
            } else {
                // This reads the same element as item, by the same position.
                val trophy = trophies!![position]
                collapsedProgress.text = formatProgress(trophy)
                expandedProgress.text = formatProgress(trophy)
                progressBar.progressDrawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.progressbar_in_progress)
                progressBar.max = trophy.progressSteps
                progressBar.progress = trophy.currentProgress
                claimBtn.setVisible()
                // For an unfinished trophy the button label names the action that moves it
                // forward. Any group not listed here hides the button.
                when (trophy.group) {
                    TrophyGroup.GROUP_SOCIAL_UPLOAD_AVATAR -> claimBtn.text = localize("upload")
                    TrophyGroup.GROUP_SOCIAL_UPLOAD_GALLERY -> claimBtn.text = localize("upload")
                    TrophyGroup.GROUP_SOCIAL_CONNECT_ACCOUNT -> claimBtn.text = localize("connect")
                    TrophyGroup.GROUP_SOCIAL_ADD_FRIEND -> claimBtn.text = localize("add")
                    TrophyGroup.GROUP_SOCIAL_LIKE -> claimBtn.text = localize("like")
                    TrophyGroup.GROUP_SOCIAL_SEND_GLOBAL -> claimBtn.text = localize("profile_chat")
                    TrophyGroup.GROUP_SOCIAL_CREATE_PUBLIC -> claimBtn.text = localize("profile_chat")
                    TrophyGroup.GROUP_SOCIAL_JOIN_CLUB -> claimBtn.text = localize("join")
                    TrophyGroup.GROUP_GAME_PLAY_ANY,
                    TrophyGroup.GROUP_GAME_PLAY_BEGINNER,
                    TrophyGroup.GROUP_GAME_PLAY_ADVANCED,
                    TrophyGroup.GROUP_GAME_PLAY_PRO,
                    TrophyGroup.GROUP_GAME_PLAY_TOTAL,
                    TrophyGroup.GROUP_GAME_PLAY_VIP,
                    TrophyGroup.GROUP_GAME_WIN_VIP -> claimBtn.text = localize("play_button")
                    else -> {
                        claimBtn.setGone()
                    }
                }
                trophyDescription.setVisible()
                collapsedProgress.setVisible()
                notClaimed.setGone()
                completedSymbol.setGone()
                collapsedCompletedSymbol.setGone()
                collapsedProgressInfo.setVisible()
                AppUtils.setTextColorFromResource(holder.itemView, R.color.default_text_color, expandedProgress)
                AppUtils.setTextColorFromResource(holder.itemView, R.color.default_text_color, collapsedProgress)
            }
            // This runs after the state branches, so its visibilities for the progress views
            // override what those branches set.
            if (item.expanded) {
                open.setGone()
                close.setVisible()
                progressBar.setVisible()
                expanded.setVisible()
                expandedProgressInfo.setVisible()
                expandedProgress.setVisible()
                expandedProgressText.setVisible()
                collapsedProgressInfo.setGone()
            } else {
                open.setVisible()
                close.setGone()
                progressBar.setGone()
                expanded.setGone()
                expandedProgressInfo.setGone()
                collapsedProgressInfo.setVisible()
            }
            // Claimed runs last, so it overrides the expand state. It strips all actions and the
            // expanded area and leaves only the collapsed summary.
            if (item.isClaimed) {
                notClaimed.setGone()
                claimBtn.setGone()
                divider.setGone()
                open.setGone()
                close.setGone()
                progressBar.setGone()
                expanded.setGone()
                expandedProgressInfo.setGone()
                collapsedProgressInfo.setVisible()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrophyViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        TrophyItemBinding4.inflate(LayoutInflater.from(parent.context), parent, false).let {
            binding -> return TrophyViewHolder(binding)
        }
    }

    /**
     * Only the step count is formatted, not the current progress. For example, current 7 of 10
     * steps gives "7/" followed by the formatted 10.
     */
    fun formatProgress(trophy: TrophyModel): String {
        return "${trophy.currentProgress}/${trophy.progressSteps.formatNumber()}"
    }

    /**
     * The holder keeps the binding so binding code can reach the row's views without looking them
     * up.
     */
    class TrophyViewHolder constructor(val binding: TrophyItemBinding4) : RecyclerView.ViewHolder(binding.root)

    /**
     * Called from the claim button whatever its label, so the implementer decides what to do based
     * on the trophy's state and group.
     */
    interface TrophyListener {
         fun onClaimClick(trophy: TrophyModel)
    }
}
