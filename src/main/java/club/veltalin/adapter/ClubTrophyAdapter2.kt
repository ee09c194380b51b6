/*
 * Shows a club's trophies as RecyclerView rows, each bound from one ClubTrophyModel of the
 * trophies array. The caller sets trophies and claimEnabled; onBindViewHolder then lays a row out
 * in passes: a short cut for hidden trophies, claim controls, the localized description with the
 * target number put in, icon and reward, completed or in-progress text, expanded or collapsed
 * parts, and last the claimed state, which overrides the earlier passes. Open and close flip the
 * model's expanded flag and rebind that row, and the action button hands the model to the
 * TrophyClickListener.
 */
package club.veltalin.adapter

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
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel

class ClubTrophyAdapter2(val listener: TrophyClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder?>(), Marker {
    /**
     * Read on each bind; null gives an empty list, and after replacing it the caller must notify
     * the adapter for rows to update.
     */
    var trophies: Array<ClubTrophyModel>? = null
    /**
     * When false, the claim button and not-claimed mark are hidden on each non-hidden row; read at
     * bind time, so a change shows only after rows rebind.
     */
    var claimEnabled = false

    override fun getItemCount(): Int {
        return if (trophies == null) 0 else trophies!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ClubTrophyViewHolder
        val viewBinding = holder.binding
        // getItemCount is 0 while trophies is null, so a bind only happens with the array set and
        // the position inside it.
        val model = trophies!![position]

        // A hidden trophy shows only the hidden icon and title; the listed parts are hidden and
        // nothing else is bound, including the click listeners.
        if (model.isHidden) {
            viewBinding.iconMiddle.setImageResource(R.drawable.trophy_icon_hidden)
            viewBinding.trophyTitle.text = localize("hidden_trophy")
            viewBinding.trophyDescription.setGone()
            viewBinding.notClaimed.setGone()
            viewBinding.button.setGone()
            viewBinding.collapsedProgressInfo.setGone()
            viewBinding.open.setGone()
            viewBinding.close.setGone()
            viewBinding.expanded.setGone()
            viewBinding.expandedProgressInfo.setGone()
            viewBinding.progressBar.setGone()
            return
        }

        // With claims on, the not-claimed mark appears only for unclaimed trophies; later passes
        // can still hide both views.
        if (claimEnabled) {
            viewBinding.button.setVisible()
            if (!model.isClaimed) {
                viewBinding.notClaimed.setVisible()
            }
        } else {
            viewBinding.notClaimed.setGone()
            viewBinding.button.setGone()
        }

        viewBinding.trophyTitle.text = localize(model.title)
        val descriptionText = localize(model.description)

        // A %@ placeholder marks where the target goes: split gives the text before it as part 0
        // and after it as part 1, and formatted progressSteps goes between, e.g. Win %@ games with
        // 50 steps gives Win, then 50 formatted, then games.
        if (descriptionText.contains("%@")) {
            val description = descriptionText.split("%@")

            var descriptionBuilder = StringBuilder()
            descriptionBuilder.append(description[0])
            // Right-to-left locales: the digit groups of the number are written in reverse order
            descriptionBuilder = if (LocaleManager.isArabic) {
                // Reverses the whole formatted number, splits at spaces and reverses each piece
                // back, so groups come out in reverse order, each followed by a space: a formatted
                // 12 345 becomes 345 12 with a trailing space.
                val formatString = model.progressSteps.formatNumber().reversed().split(" ")
                for (s in formatString) {
                    descriptionBuilder.append(s.reversed())
                    descriptionBuilder.append(" ")
                }
                descriptionBuilder
            } else {
                // StringBuilder.append returns the same builder, so both branches hand back the
                // one builder.
                descriptionBuilder.append(model.progressSteps.formatNumber())
            }

            descriptionBuilder.append(description[1])
            viewBinding.trophyDescription.text = descriptionBuilder.toString()
        } else {
            viewBinding.trophyDescription.text = descriptionText
        }

        // Icons are found by name, club_trophy_icon_ plus the model id; getIdentifier gives 0 when
        // no such drawable exists, and getDrawable then throws Resources.NotFoundException.
        val drawableName = "club_trophy_icon_" + model.id
        var context = holder.itemView.context
        var resId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)

        viewBinding.iconMiddle.setImageDrawable(context.resources.getDrawable(resId, null))
        viewBinding.rewardTitle.text = localize("reward_trophy")
        viewBinding.rewardAmount.text = model.reward.amount.formatNumber()
        viewBinding.rewardSubIcon.setVisible()
        viewBinding.divider.setVisible()
        viewBinding.imageThree.setImageResource(R.drawable.fame_points)
        viewBinding.rewardSubIcon.setImageResource(R.drawable.fame_points_icon)
        viewBinding.collapsedProgressText.text = localize("progress")
        viewBinding.expandedProgressText.text = localize("progress")
        // Both toggles capture the model and the bound position; they change only the expanded
        // flag and rebind that single row, which runs this method again.
        viewBinding.open.setOnClickListener { v: View ->
            model.expanded = true
            notifyItemRangeChanged(position, 1, null)
        }
        viewBinding.close.setOnClickListener { v: View ->
            model.expanded = false
            notifyItemRangeChanged(position, 1, null)
        }
        // Whatever label the button carries, a tap only hands the model to the listener, which
        // decides the action.
        viewBinding.button.setOnClickListener { v: View ->
            listener.onTrophyClaimed(
                    model
            )
        }

        // Completed trophies get the claim label, the completed text in green on both progress
        // views and the completed bar style.
        if (model.isCompleted) {
            viewBinding.button.text = localize("claim")
            viewBinding.trophyDescription.setVisible()
            viewBinding.collapsedProgress.setVisible()
            viewBinding.completedSymbol.setVisible()
            viewBinding.collapsedCompletedSymbol.setVisible()
            viewBinding.expandedProgress.text = localize("completed")
            viewBinding.expandedProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.completed_trophy_green))
            viewBinding.collapsedProgress.text = localize("completed")
            viewBinding.collapsedProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.completed_trophy_green))
            viewBinding.progressBar.progressDrawable =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.progressbar_completed)
            viewBinding.progressBar.max = model.progressSteps
            viewBinding.progressBar.progress = model.currentProgress
        } else {
            val model = trophies!![position]
            viewBinding.collapsedProgress.text = getProgressText(model)
            viewBinding.expandedProgress.text = getProgressText(model)
            viewBinding.progressBar.progressDrawable =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.progressbar_in_progress)
            viewBinding.progressBar.max = model.progressSteps
            viewBinding.progressBar.progress = model.currentProgress

            // The label depends on the constant's position in the group's enum, so reordering its
            // constants changes each group's label; ordinals 2 and 3 share one label and any
            // ordinal above 4 hides the button.
            when (model.group.ordinal) {
                0 -> viewBinding.button.text = localize("upload")
                1 -> viewBinding.button.text = localize("set")
                2,
                3 -> viewBinding.button.text = localize("get_button")
                4 -> viewBinding.button.text = localize("expand")
                else -> viewBinding.button.setGone()
            }

            viewBinding.trophyDescription.setVisible()
            viewBinding.collapsedProgress.setVisible()
            viewBinding.notClaimed.setGone()
            viewBinding.completedSymbol.setGone()
            viewBinding.collapsedCompletedSymbol.setGone()
            viewBinding.collapsedProgressInfo.setVisible()
            viewBinding.expandedProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.default_text_color))
            viewBinding.collapsedProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.default_text_color))
        }

        // Expanded rows show the progress bar and expanded views in place of the open toggle and
        // collapsed info.
        if (model.expanded) {
            viewBinding.open.setGone()
            viewBinding.close.setVisible()
            viewBinding.progressBar.setVisible()
            viewBinding.expanded.setVisible()
            viewBinding.expandedProgressInfo.setVisible()
            viewBinding.expandedProgress.setVisible()
            viewBinding.expandedProgressText.setVisible()
            viewBinding.collapsedProgressInfo.setGone()
        } else {
            viewBinding.open.setVisible()
            viewBinding.close.setGone()
            viewBinding.progressBar.setGone()
            viewBinding.expanded.setGone()
            viewBinding.expandedProgressInfo.setGone()
            viewBinding.collapsedProgressInfo.setVisible()
        }

        // Runs last, so a claimed trophy hides the claim controls, toggles and expanded parts
        // whatever claimEnabled or expanded set above, leaving the collapsed progress info.
        if (model.isClaimed) {
            viewBinding.notClaimed.setGone()
            viewBinding.button.setGone()
            viewBinding.divider.setGone()
            viewBinding.open.setGone()
            viewBinding.close.setGone()
            viewBinding.progressBar.setGone()
            viewBinding.expanded.setGone()
            viewBinding.expandedProgressInfo.setGone()
            viewBinding.collapsedProgressInfo.setVisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ClubTrophyItemBinding.inflate(inflater, parent, false)
        return ClubTrophyViewHolder(viewBinding)
    }

    /**
     * Current progress over target, both formatted, e.g. 3 and 10 give 3/10 in formatNumber's
     * style.
     */
    fun getProgressText(model: ClubTrophyModel): String {
        return model.currentProgress.formatNumber() + "/" + model.progressSteps.formatNumber()
    }

    /**
     * Called with the bound model when a row's action button is tapped.
     */
    interface TrophyClickListener {
        fun onTrophyClaimed(trophy: ClubTrophyModel?)
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches its views without lookups.
     */
    class ClubTrophyViewHolder(val binding: ClubTrophyItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
