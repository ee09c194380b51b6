/*
 * Shows one row per entry of trophies and pairs each with the entry of compareTrophies that has
 * the same id. onBindViewHolder fills the badge, title and description, or a hidden placeholder,
 * then bindStatus writes two status labels: the left for the row's own trophy, the right for the
 * matched trophy's isCompareCompleted. Only updateTrophies redraws the list, so a new
 * compareTrophies shows once that or another notify runs.
 */
package app.profile.trophies.compare

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.ui.binding.RowBaseBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.profile.tabs.trophies.model.TrophyModel

/**
 * Rows of your own trophies beside the viewed player's (compareTrophies, matched by id).
 */
class TrophyCompareAdapter(val listener: TrophyAdapter.TrophyListener) : RecyclerView.Adapter<TrophyCompareAdapter.CompareViewHolder>(), Marker {

    var trophies: Array<TrophyModel>? = null
    var compareTrophies: Array<TrophyModel>? = null
    /**
     * Built again on every read; empty when compareTrophies is null.
     */
    val compareTrophyIds: List<Int> get() = compareTrophies?.map { it.id } ?: emptyList()

    fun updateTrophies(trophies: Array<TrophyModel>) {
        this.trophies = trophies
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = trophies?.size ?: 0

    override fun onBindViewHolder(holder: CompareViewHolder, position: Int) {
        // Not null here, because getItemCount gives 0 rows while trophies is null.
        val item = trophies!![position]
        // Null when the other player has no trophy with this id; the right label then reads
        // uncompleted.
        val other = compareTrophies?.firstOrNull { it.id == item.id }
        holder.binding.run {
            if (item.isHidden) {
                badgeIcon.setImageResource(R.drawable.trophy_icon_hidden)
                footerText.text = localize("hidden_trophy")
                valueText.setGone()
            } else {
                val context = holder.itemView.context
                // Finds the drawable by name, e.g. id 7 looks up trophy_icon_7.
                badgeIcon.setImageDrawable(context.resources.getDrawable(context.resources.getIdentifier("trophy_icon_${item.id}", "drawable", context.packageName), null))
                footerText.text = localize(item.title)
                valueText.text = localize(item.description)
                valueText.setVisible()
            }
            // A hidden trophy reads uncompleted on the left, even when isCompleted is true.
            bindStatus(titleText, iconLeft, item.isCompleted && !item.isHidden)
            // Comparing with true turns a missing match, which is null, into false.
            bindStatus(subtitleText, iconRight, other?.isCompareCompleted == true)
        }
    }

    /**
     * Both sides use the same rule: completed gives the green colour and shows the icon; otherwise
     * the label gets the default colour and the icon is gone.
     */
    private fun bindStatus(text: android.widget.TextView, symbol: android.widget.ImageView, completed: Boolean) {
        text.text = localize(if (completed) "completed" else "uncompleted")
        text.setTextColor(ContextCompat.getColor(text.context, if (completed) R.color.completed_trophy_green else R.color.default_text_color))
        if (completed) symbol.setVisible() else symbol.setGone()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareViewHolder =
        CompareViewHolder(DataBindingUtil.inflate<RowBaseBinding>(LayoutInflater.from(parent.context), R.layout.trophy_item_compare_mode, parent, false)!!)

    class CompareViewHolder(val binding: RowBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
