/*
 * Renders club trophies as RecyclerView rows by binding each ClubTrophyModel in the trophies array
 * into a ClubTrophyItemBinding. Binding applies visibility in a fixed order: hidden, showActions,
 * completed or in progress, expanded, then claimed, and each later block overrides views set
 * earlier. The expand and collapse toggles write the model's expanded flag and rebind only that
 * row. The claim button passes the trophy to the listener.
 */
package app.club.duel.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.session2.LocaleManager
import app.ui.binding.ClubTrophyItemBinding
import app.ui.callback.Marker
import app.util.helpers.AppUtils
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel

/**
 * The listener is read through the adapter each time the action button is tapped.
 */
class ClubTrophyAdapter2(val listener: TrophyListener) :
    RecyclerView.Adapter<ClubTrophyAdapter2.TrophyViewHolder>(), Marker {
    interface TrophyListener {
        fun onClaimRequested(trophy: ClubTrophyModel)
    }

    /**
     * Null means zero rows, so binding never runs while it is null. Positions index this array
     * directly, so replacing it needs a matching notify call.
     */
    var trophies: Array<ClubTrophyModel>? = null
    /**
     * Read only during binding, so rows already shown keep the old state until they are rebound.
     */
    var showActions = false

    override fun getItemCount(): Int {
        return trophies?.size ?: 0
    }

    override fun onBindViewHolder(holder: TrophyViewHolder, position: Int) {
        val b: ClubTrophyItemBinding = holder.binding
        val trophy = trophies!![position]

        // Hidden trophies show only the placeholder icon and title. The early return skips every
        // later block, including icon lookup and click listeners.
        if (trophy.isHidden) {
            b.iconMiddle.setImageResource(R.drawable.trophy_icon_hidden)
            b.textFour.text = localize("hidden_trophy")
            b.trophyDescription.setGone()
            b.notClaimed.setGone()
            b.collapsedProgressInfo.setGone()
            b.open.setGone()
            b.close.setGone()
            b.expanded.setGone()
            b.expandedProgressInfo.setGone()
            b.button.setGone()
            b.progressBar.setGone()
            return
        }

        // This only makes the button and the not-claimed badge visible. The in-progress branch and
        // the claimed block below can hide them again, so the badge stays only for completed,
        // unclaimed trophies.
        if (showActions) {
            b.button.setVisible()
            if (!trophy.isClaimed) {
                b.notClaimed.setVisible()
            }
        } else {
            b.notClaimed.setGone()
            b.button.setGone()
        }

        b.textFour.text = localize(trophy.title)
        val desc = localize(trophy.description)
        // Only the text before and after the first "%@" is kept, with progressSteps between them.
        // For example, "Win %@ games" with 50 steps becomes "Win 50 games", formatted by
        // formatNumber.
        if (desc.contains("%@")) {
            val placeholdersSplit = desc.split("%@")
            val finalDesc = StringBuilder()
            finalDesc.append(placeholdersSplit[0])
            // Reversing the whole string and then each space-separated group reverses the group
            // order but keeps the digits within each group. If formatNumber gave "12 345", the
            // reversed string "543 21" becomes "345 12 ", with a trailing space.
            if (LocaleManager.isArabic) {
                // Reverse the formatted number and each of its groups for right-to-left display
                val number =
                    trophy.progressSteps.formatNumber().reversed().toString()
                for (arabicPartOfNumber in number.split(" ")) {
                    finalDesc.append(arabicPartOfNumber.reversed()
                        .toString())
                    finalDesc.append(" ")
                }
            } else {
                finalDesc.append(trophy.progressSteps.formatNumber())
            }
            finalDesc.append(placeholdersSplit[1])
            b.trophyDescription.text = finalDesc.toString()
        } else {
            b.trophyDescription.text = desc
        }


        // The icon is found by name at runtime, so each shown trophy needs a drawable named
        // club_trophy_icon_ followed by its id. getIdentifier returns 0 when no such drawable
        // exists, and getDrawable then throws.
        val iconName = "club_trophy_icon_" + trophy.id
        val drawableResourceId = holder.itemView.context.resources.getIdentifier(
            iconName,
            "drawable",
            holder.itemView.context.packageName
        )
        b.iconMiddle.setImageDrawable(
            holder.itemView.context.resources.getDrawable(drawableResourceId,
                null)
        )
        b.textTwo.text = localize("reward_trophy")
        b.textOne.text = trophy.reward.amount.formatNumber()
        b.rewardSubIcon.setVisible()
        b.divider.setVisible()
        b.imageThree.setImageResource(R.drawable.fame_points)
        b.rewardSubIcon.setImageResource(R.drawable.fame_points_icon)
        b.subtitleText.text = localize("progress")
        b.expandedProgressText.text = localize("progress")

        // Listeners are reattached on every bind, so they hold this bind's trophy and position.
        b.open.setOnClickListener { onExpandClick(trophy, this, position, it) }
        b.close.setOnClickListener { onCollapseClick(trophy, this, position, it) }
        b.button.setOnClickListener { onClaimClick(this, trophy, it) }

        // Completed trophies show the claim label and green "completed" text. The progress bar
        // gets only the completed drawable, and its max and progress are left as they were.
        if (trophy.isCompleted) {
            b.button.text = localize("claim")
            b.trophyDescription.setVisible()
            b.collapsedProgress.setVisible()
            b.completedSymbol.setVisible()
            b.collapsedCompletedSymbol.setVisible()
            b.expandedProgress.text = localize("completed")
            AppUtils.setTextColorFromResource(holder.itemView,
                R.color.completed_trophy_green,
                b.expandedProgress)
            b.collapsedProgress.text = localize("completed")
            AppUtils.setTextColorFromResource(holder.itemView,
                R.color.completed_trophy_green,
                b.collapsedProgress)
            b.progressBar.setProgressDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.progressbar_completed
                )
            )
        } else {
            // This is the same element as trophy.
            val trophyInProgress = trophies!![position]
            b.collapsedProgress.text = formatProgress(trophyInProgress)
            b.expandedProgress.text = formatProgress(trophyInProgress)
            b.progressBar.setProgressDrawable(ContextCompat.getDrawable(holder.itemView.context,
                R.drawable.progressbar_in_progress))
            // Max is set before progress so the progress value is checked against this trophy's
            // step count.
            b.progressBar.setMax(trophyInProgress.progressSteps)
            b.progressBar.setProgress(trophyInProgress.currentProgress)
            // The label depends on the enum ordinal of group, so reordering that enum changes the
            // labels. Ordinals above 4 hide the button.
            when (trophyInProgress.group.ordinal) {
                0 -> b.button.text = localize("upload")
                1 -> b.button.text = localize("set")
                2, 3 -> b.button.text = localize("get_button")
                4 -> b.button.text = localize("expand")
                else -> b.button.setGone()
            }
            b.trophyDescription.setVisible()
            b.collapsedProgress.setVisible()
            b.notClaimed.setGone()
            b.completedSymbol.setGone()
            b.collapsedCompletedSymbol.setGone()
            b.collapsedProgressInfo.setVisible()
            AppUtils.setTextColorFromResource(holder.itemView,
                R.color.default_text_color,
                b.expandedProgress)
            AppUtils.setTextColorFromResource(holder.itemView,
                R.color.default_text_color,
                b.collapsedProgress)
        }

        // This runs after the completion branch, so the expanded state decides between the
        // collapsed and expanded progress areas.
        if (trophy.expanded) {
            b.open.setGone()
            b.close.setVisible()
            b.progressBar.setVisible()
            b.expanded.setVisible()
            b.expandedProgressInfo.setVisible()
            b.expandedProgress.setVisible()
            b.expandedProgressText.setVisible()
            b.collapsedProgressInfo.setGone()
        } else {
            b.open.setVisible()
            b.close.setGone()
            b.progressBar.setGone()
            b.expanded.setGone()
            b.expandedProgressInfo.setGone()
            b.collapsedProgressInfo.setVisible()
        }

        // This runs last, so a claimed trophy hides actions, toggles, divider and the expanded
        // area even when its expanded flag is true.
        if (trophy.isClaimed) {
            b.notClaimed.setGone()
            b.button.setGone()
            b.divider.setGone()
            b.open.setGone()
            b.close.setGone()
            b.progressBar.setGone()
            b.expanded.setGone()
            b.expandedProgressInfo.setGone()
            b.collapsedProgressInfo.setVisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrophyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val b = ClubTrophyItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return TrophyViewHolder(b)
    }

    class TrophyViewHolder(val binding: ClubTrophyItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Produces "current/steps", for example 3 of 10 gives "3/10", with each number passed through
     * formatNumber.
     */
    fun formatProgress(girTrophyTaskModel: ClubTrophyModel): String {
        return girTrophyTaskModel.currentProgress.formatNumber() + "/" + girTrophyTaskModel.progressSteps.formatNumber()
    }

    private fun onExpandClick(
        trophy: ClubTrophyModel,
        adapter: ClubTrophyAdapter2,
        position: Int,
        view: View
    ) {
        // The flag lives on the model, so it survives view recycling. Notifying one item at the
        // bound position rebinds just this row with the new state.
        trophy.expanded = true
        adapter.notifyItemRangeChanged(position, 1, null)
    }

    private fun onCollapseClick(
        trophy: ClubTrophyModel,
        adapter: ClubTrophyAdapter2,
        position: Int,
        view: View
    ) {
        // Same rebinding path as expanding, with the flag cleared.
        trophy.expanded = false
        adapter.notifyItemRangeChanged(position, 1, null)
    }

    private fun onClaimClick(adapter: ClubTrophyAdapter2, trophy: ClubTrophyModel, view: View?) {
        // Claiming is handled by the listener. This adapter does not change isClaimed itself.
        adapter.listener.onClaimRequested(trophy)
    }
}
