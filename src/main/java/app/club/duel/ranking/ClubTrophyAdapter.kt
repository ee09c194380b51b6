/*
 * Binds club trophy rows in a RecyclerView, in either a single-club layout or a side-by-side
 * layout that compares the user's club with another club. onCreateViewHolder picks the layout once
 * per holder from whether UserSession.clubId is null, and onBindViewHolder then branches on the
 * holder type. Both branches share bindIcon, bindDescription and localize, and the compare branch
 * also uses the completed/uncompleted helpers for each column. The trophies array sets the row
 * count, while comparedTrophies supplies the other club's state. Every displayed string goes
 * through localize, with a literal fallback when the result is blank.
 */
package app.club.duel.ranking

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localizer.Localizer
import app.session2.LocaleManager
import app.session2.UserSession
import app.ui.binding.ClubTrophyCompareItemBinding
import app.ui.binding.ClubTrophyItemBinding
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel

class ClubTrophyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets getItemCount, and in compare rows it supplies the trophy shown for each position.
     */
    var trophies: Array<ClubTrophyModel>? = null
    /**
     * Single-club rows read this by position, while compare rows search it by trophy id.
     */
    var comparedTrophies: Array<ClubTrophyModel>? = null

    override fun getItemCount(): Int {
        return trophies?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClubTrophyHolder) {
            val trophy = comparedTrophies?.getOrNull(position)
            val binding = holder.binding
            if (trophy != null) {
                // Holders are recycled, so views that another binding may have shown are hidden
                // first.
                binding.expanded.setGone()
                binding.expandedProgressInfo.setGone()
                binding.open.setGone()
                binding.close.setGone()
                binding.notClaimed.setGone()
                // A hidden trophy shows only the placeholder icon and title, with no description
                // or progress.
                if (trophy.isHidden) {
                    binding.iconMiddle.setImageResource(R.drawable.trophy_icon_hidden)
                    // localize returns null without a Localizer and "" for a missing key. orEmpty
                    // and ifBlank turn both cases into the literal fallback.
                    binding.trophyTitle.text = localize("Common.hidden_trophy").orEmpty().ifBlank { "hidden_trophy" }
                    binding.trophyDescription.setGone()
                    binding.collapsedProgressInfo.setGone()
                    binding.expandedProgressInfo.setGone()
                } else {
                    binding.trophyTitle.text =
                        localize("Common.${trophy.title}").orEmpty().ifBlank { trophy.title ?: "" }
                    bindIcon(trophy, holder)
                    bindDescription(trophy, holder)
                    // The progress row stays visible but its text is hidden, so only the completed
                    // state and its label show.
                    binding.collapsedProgressInfo.setVisible()
                    binding.collapsedProgressText.setGone()
                    if (trophy.isCompleted) {
                        binding.collapsedCompletedSymbol.setVisible()
                        binding.titleText.text = localize("Common.completed").orEmpty().ifBlank { "completed" }
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.completed_trophy_green)
                        )
                    } else {
                        binding.collapsedCompletedSymbol.setGone()
                        binding.titleText.text =
                            localize("Common.uncompleted").orEmpty().ifBlank { "uncompleted" }
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.default_text_color)
                        )
                    }
                }
            }
        } else if (holder is ClubTrophyCompareHolder) {
            val trophy = trophies?.get(position)
            if (trophy != null) {
                // Matching by id lets the two arrays differ in order or length. When no trophy
                // matches, the other club's column is shown as uncompleted.
                val otherTrophy = comparedTrophies?.firstOrNull { thisTrophy ->
                    thisTrophy.id == trophy.id
                }
                if (trophy.isHidden) {
                    holder.binding.iconImage.setImageResource(R.drawable.trophy_icon_hidden)
                    holder.binding.captionText.text = localize("Common.hidden_trophy").orEmpty().ifBlank { "hidden_trophy" }
                    holder.binding.trophyDescription.setGone()
                    // For a hidden trophy the user's club column always reads uncompleted,
                    // whatever isCompleted holds.
                    holder.setUncompletedMyClub()
                    if (otherTrophy?.isCompareCompleted == true) {
                        holder.setCompletedOtherClub()
                    } else {
                        holder.setUncompletedOtherClub()
                    }
                } else {
                    holder.binding.captionText.text =
                        localize("Common.${trophy.title}").orEmpty().ifBlank { trophy.title ?: "" }
                    bindIcon(trophy, holder)
                    bindDescription(trophy, holder)
                    if (trophy.isCompleted) {
                        holder.binding.titleText.text = localize("Common.completed").orEmpty().ifBlank { "completed" }
                        holder.binding.titleText.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.completed_trophy_green)
                        )
                        holder.binding.completedSymbolMyClub.setVisible()
                    } else {
                        holder.setUncompletedMyClub()
                    }
                    // The other club's column uses isCompareCompleted, not isCompleted.
                    if (otherTrophy?.isCompareCompleted == true) {
                        holder.setCompletedOtherClub()
                    } else {
                        holder.setUncompletedOtherClub()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored. Every holder created while clubId is null uses the single-club
        // layout, and every other holder uses the compare layout, which onBindViewHolder detects
        // by type.
        val viewHolder = if (UserSession.clubId == null) {
            val binding = DataBindingUtil.inflate<ClubTrophyItemBinding>(
                inflater, R.layout.club_trophy_item, parent, false
            )
            ClubTrophyHolder(binding!!)
        } else {
            val binding = DataBindingUtil.inflate<ClubTrophyCompareItemBinding>(
                inflater, R.layout.club_trophy_compare_item, parent, false
            )
            ClubTrophyCompareHolder(binding!!)
        }

        return viewHolder
    }

    // Looks the key up in the current locale; without a string map the key itself is returned.
    private fun localize(key: String): String? {
        val localizer = Localizer.instance ?: return null
        val strings = localizer.currentLocale?.translations
        return if (strings != null) {
            // A key that is absent yields "" rather than null, so callers still fall back through
            // ifBlank.
            if (strings.containsKey(key)) {
                strings[key]
            } else {
                Log.e("Localizer", "$key not found in current locale")
                ""
            }
        } else {
            Log.e("Localizer", "The string map is null")
            key
        }
    }

    /**
     * Other-club column counterpart of the completed branch. It is paired with
     * setUncompletedOtherClub so that recycled holders always get both the text and the symbol
     * reset.
     */
    private fun ClubTrophyCompareHolder.setCompletedOtherClub() {
        this.binding.subtitleText.text = localize("Common.completed").orEmpty().ifBlank { "completed" }
        this.binding.subtitleText.setTextColor(
            ContextCompat.getColor(this.itemView.context, R.color.completed_trophy_green)
        )
        this.binding.completedSymbolOtherClub.setVisible()
    }

    private fun bindDescription(trophyModel: ClubTrophyModel, holder: RecyclerView.ViewHolder) {
        // The description key is localized like the title, and the raw description is the
        // fallback.
        val template = localize("Common.${trophyModel.description}").orEmpty().ifBlank { trophyModel.description ?: "" }
        // The text on either side of the "%@" placeholder is kept, and progressSteps, formatted,
        // goes between them.
        val description = if (template.contains("%@")) {
            val parts = template.split("%@")
            buildString {
                append(parts[0])
                if (LocaleManager.isArabic) {
                    // Reverse the formatted number, then each of its groups back again
                    val number = trophyModel.progressSteps.formatNumber().reversed()
                    // Reversing the whole string and then each space-separated group reverses the
                    // group order but keeps the digits inside each group. For example, "12 345"
                    // becomes "543 21", which splits into "543" and "21" and is appended as "345
                    // 12 ".
                    val parts = number.split(" ")
                    for (partOfNumber in parts) {
                        append(partOfNumber.reversed())
                        append(" ")
                    }
                } else {
                    append(trophyModel.progressSteps.formatNumber())
                }
                append(parts[1])
            }
        } else {
            template
        }
        // The same text goes into whichever layout the holder uses, and the description is made
        // visible again after a hidden trophy may have hidden it.
        when (holder) {
            is ClubTrophyCompareHolder -> {
                holder.binding.trophyDescription.text = description
                holder.binding.trophyDescription.setVisible()
            }
            is ClubTrophyHolder -> {
                holder.binding.trophyDescription.text = description
                holder.binding.trophyDescription.setVisible()
            }
        }
    }

    private fun bindIcon(trophyModel: ClubTrophyModel, holder: RecyclerView.ViewHolder) {
        // The icon is found by a naming convention on the trophy id, so id 7 looks up the drawable
        // club_trophy_icon_7 in the app's own package.
        val imageResName = "club_trophy_icon_${trophyModel.id}"
        val resources = holder.itemView.context.resources
        val resId =
            resources.getIdentifier(imageResName, "drawable", holder.itemView.context.packageName)
        when (holder) {
            is ClubTrophyCompareHolder -> holder.binding.iconImage.setImageDrawable(
                resources.getDrawable(
                    resId,
                    null
                )
            )
            is ClubTrophyHolder -> holder.binding.iconMiddle.setImageDrawable(
                resources.getDrawable(
                    resId,
                    null
                )
            )
        }
    }

    /**
     * Resets the user's club column to uncompleted, clearing the text, the colour and the symbol
     * that an earlier binding may have set.
     */
    private fun ClubTrophyCompareHolder.setUncompletedMyClub() {
        this.binding.titleText.text = localize("Common.uncompleted").orEmpty().ifBlank { "uncompleted" }
        this.binding.titleText.setTextColor(
            ContextCompat.getColor(this.itemView.context, R.color.default_text_color)
        )
        this.binding.completedSymbolMyClub.setGone()
    }

    /**
     * Does the same reset for the other club's column.
     */
    private fun ClubTrophyCompareHolder.setUncompletedOtherClub() {
        this.binding.subtitleText.text = localize("Common.uncompleted").orEmpty().ifBlank { "uncompleted" }
        this.binding.subtitleText.setTextColor(
            ContextCompat.getColor(this.itemView.context, R.color.default_text_color)
        )
        this.binding.completedSymbolOtherClub.setGone()
    }

    class ClubTrophyHolder(val binding: ClubTrophyItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ClubTrophyCompareHolder(val binding: ClubTrophyCompareItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
