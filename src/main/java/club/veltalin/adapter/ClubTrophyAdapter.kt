/*
 * Fills trophy rows in a RecyclerView, in one of two layouts chosen from UserSession.clubId: a
 * single-club row that reads otherClubTrophies by position, or a compare row that reads
 * myClubTrophies by position and pairs each entry with the otherClubTrophies entry that has the
 * same id. The row count always comes from myClubTrophies. onBindViewHolder branches on the
 * holder's class, and both branches share bindIcon, bindDescription and the show* helpers. Every
 * displayed string goes through localizeCommon. Callers set both arrays directly and must refresh
 * the adapter themselves.
 */
package club.veltalin.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ClubTrophyCompareItemBinding
import app.ui.binding.ClubTrophyItemBinding
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.session2.LocaleManager
import app.session2.UserSession
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel

class ClubTrophyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets the row count, and each compare row reads its entry here by position.
     */
    @JvmField var myClubTrophies: Array<ClubTrophyModel>? = null
    /**
     * Single-club rows read this by position. Compare rows search it by id, so its order does not
     * matter there.
     */
    @JvmField var otherClubTrophies: Array<ClubTrophyModel>? = null

    class ClubTrophyHolder(val binding: ClubTrophyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    class CompareTrophyHolder(val binding: ClubTrophyCompareItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The layout depends on session state when the holder is created, not on viewType, and
        // getItemViewType is not overridden. A holder therefore keeps its layout after clubId
        // changes, and onBindViewHolder has to check the holder's class instead.
        val holder = if (UserSession.clubId == null) {
            val itemBinding: ClubTrophyItemBinding = DataBindingUtil.inflate(
                inflater, R.layout.club_trophy_item,
                parent, false
            )
            ClubTrophyHolder(itemBinding)
        } else {
            val itemBinding: ClubTrophyCompareItemBinding = DataBindingUtil.inflate(
                inflater, R.layout.club_trophy_compare_item,
                parent, false
            )
            CompareTrophyHolder(itemBinding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // A null array gives an empty list.
        return myClubTrophies?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClubTrophyHolder) {
            val binding = holder.binding
            // getOrNull returns null when otherClubTrophies is null or shorter than
            // myClubTrophies, so the let block is skipped and the row is left as it is.
            val clubTrophy = otherClubTrophies?.getOrNull(position)

            clubTrophy?.let {
                // Holders are recycled, so the expanded and claim views are hidden on every bind
                // before the row is filled in.
                binding.expanded.setGone()
                binding.expandedProgressInfo.setGone()
                binding.open.setGone()
                binding.close.setGone()
                binding.notClaimed.setGone()

                if (it.isHidden) {
                    binding.iconMiddle.setImageResource(R.drawable.trophy_icon_hidden)
                    binding.textFour.text = localizeCommon("hidden_trophy")
                    binding.trophyDescription.setGone()
                    binding.collapsedProgressInfo.setGone()
                    binding.expandedProgressInfo.setGone()

                    // This leaves onBindViewHolder entirely, so hidden trophies get no icon lookup
                    // and no description.
                    return
                } else {
                    binding.textFour.text = localizeCommon(it.title)

                    binding.collapsedProgressText.setGone()

                    if (it.isCompleted) {
                        binding.collapsedCompletedSymbol.setVisible()
                        binding.titleText.text = localizeCommon("completed")
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.completed_trophy_green
                            )
                        )
                    } else {
                        binding.collapsedCompletedSymbol.setGone()
                        binding.titleText.text = localizeCommon("uncompleted")
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.default_text_color
                            )
                        )
                    }
                    // Both helpers make the description visible again, undoing what the hidden
                    // branch did if it bound this holder before.
                    bindIcon(it, holder)
                    bindDescription(it, holder)

                    // This shows again the progress block that the hidden branch hides.
                    binding.collapsedProgressInfo.setVisible()
                }
            }
        } else if (holder is CompareTrophyHolder) {
            val binding = holder.binding
            // The position is always below myClubTrophies.size because getItemCount uses the same
            // array. A null array gives null and skips the row.
            val myClubTrophy = myClubTrophies?.get(position)

            myClubTrophy?.let {
                // Pairs the entries by id, not by position. If nothing matches, otherClubTrophy is
                // null and the other club is shown as uncompleted. The other club's state comes
                // from isCompareCompleted, while this club's state comes from isCompleted.
                val otherClubTrophy = otherClubTrophies?.find { trophy -> trophy.id == it.id }

                if (it.isHidden) {
                    binding.iconImage.setImageResource(R.drawable.trophy_icon_hidden)
                    binding.captionText.text = localizeCommon("hidden_trophy")
                    binding.trophyDescription.setGone()
                    // A hidden trophy always shows this club as uncompleted, whatever its
                    // isCompleted value.
                    showUncompletedMine(holder)

                    if (otherClubTrophy?.isCompareCompleted == true) {
                        showCompletedOther(holder)
                    } else {
                        showUncompletedOther(holder)
                    }
                    return
                } else {
                    binding.captionText.text = localizeCommon(it.title)

                    bindIcon(it, holder)
                    bindDescription(it, holder)

                    if (it.isCompleted) {
                        binding.titleText.text = localizeCommon("completed")
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.completed_trophy_green
                            )
                        )
                        // Together with showUncompletedMine in the else branch, this sets the
                        // symbol's visibility on every bind, so a recycled row never keeps a stale
                        // state.
                        binding.completedSymbolMyClub.setVisible()
                    } else {
                        showUncompletedMine(holder)
                    }

                    if (otherClubTrophy?.isCompareCompleted == true) {
                        showCompletedOther(holder)
                    } else {
                        showUncompletedOther(holder)
                    }
                }
            }
        }
    }

    fun showCompletedOther(holder: CompareTrophyHolder) {
        holder.binding.subtitleText.text = localizeCommon("completed")
        holder.binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.completed_trophy_green
            )
        )
        holder.binding.completedSymbolOtherClub.setVisible()
    }

    fun showUncompletedMine(holder: CompareTrophyHolder) {
        holder.binding.titleText.text = localizeCommon("uncompleted")
        holder.binding.titleText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.default_text_color
            )
        )
        holder.binding.completedSymbolMyClub.setGone()
    }

    fun showUncompletedOther(holder: CompareTrophyHolder) {
        holder.binding.subtitleText.text = localizeCommon("uncompleted")
        holder.binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.default_text_color
            )
        )
        holder.binding.completedSymbolOtherClub.setGone()
    }

    fun bindIcon(clubTrophy: ClubTrophyModel, holder: RecyclerView.ViewHolder) {
        // The resource name comes from the trophy id: id 7 looks up "club_trophy_icon_7".
        // getIdentifier returns 0 when no such drawable exists, and getDrawable then throws
        // Resources.NotFoundException, so every shown trophy id needs a matching drawable.
        val resId =
            holder.itemView.context.resources.getIdentifier(
                "club_trophy_icon_${clubTrophy.id}",
                "drawable",
                holder.itemView.context.packageName
            )
        // The two binding classes are unrelated generated types, so each one has to be cast and
        // set separately.
        if (holder is CompareTrophyHolder) {
            holder.binding.iconImage.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    resId,
                    null
                )
            )
        } else if (holder is ClubTrophyHolder) {
            holder.binding.iconMiddle.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    resId,
                    null
                )
            )
        }
    }

    fun bindDescription(clubTrophy: ClubTrophyModel, holder: RecyclerView.ViewHolder) {
        val description = localizeCommon(clubTrophy.description)

        // The localized text is a template with a "%@" placeholder. Only parts 0 and 1 of the
        // split are used, so the template is expected to hold exactly one placeholder.
        val newDescription = if (description.contains("%@")) {
            val descriptionParts = description.split("%@")
            val descriptionBuilder = StringBuilder()
            descriptionBuilder.append(descriptionParts[0])

            if (LocaleManager.isArabic) {
                // Reverse the order of the space-separated number groups for right-to-left text
                val steps = clubTrophy.progressSteps.formatNumber().reversed()
                    .toString().split(" ")
                for (entry in steps) {
                    descriptionBuilder.append(entry.reversed().toString())
                    descriptionBuilder.append(" ")
                }
            } else {
                // In other locales the formatted number goes in unchanged with no extra space.
                descriptionBuilder.append(clubTrophy.progressSteps.formatNumber())
            }
            descriptionBuilder.append(descriptionParts[1]).toString()
        } else {
            description
        }

        // The same assignment appears twice because the two bindings only share the field name,
        // not a type.
        if (holder is CompareTrophyHolder) {
            holder.binding.trophyDescription.text = newDescription
            holder.binding.trophyDescription.setVisible()
        } else if (holder is ClubTrophyHolder) {
            holder.binding.trophyDescription.text = newDescription
            holder.binding.trophyDescription.setVisible()
        }
    }

    // Looks up "Common.<key>" in the current locale; falls back to the key itself when the translation is missing or blank
    private fun localizeCommon(key: String?): String {
        // A null key produces "Common.null".
        val fullKey = "Common.$key"
        val localizer = Localizer.instance
        // With no Localizer instance, text stays null and the method returns the bare key.
        val text: String? = if (localizer == null) {
            null
        } else {
            val strings = localizer.currentLocale?.translations
            if (strings == null) {
                Log.e("Localizer", "The string map is null")
                // A null translation map makes the text the prefixed key. That text is not blank,
                // so the caller sees "Common.<key>" and not the bare key.
                fullKey
            } else if (strings.containsKey(fullKey)) {
                strings[fullKey]
            } else {
                Log.e("Localizer", "$fullKey not found in current locale")
                ""
            }
        }
        // A missing key or a blank translation falls back to the key, and a null key gives an
        // empty string.
        return if (text.isNullOrBlank()) key ?: "" else text
    }
}
